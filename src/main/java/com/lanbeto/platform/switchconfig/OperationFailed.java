package com.lanbeto.platform.switchconfig;

/**
 * Thrown when a step of a version's life fails.
 */
public class OperationFailed extends Exception
{
}
