package com.lanbeto.platform.switchconfig;

/**
 * A configuration that loading a version adds.
 */
public class Config
{
}
