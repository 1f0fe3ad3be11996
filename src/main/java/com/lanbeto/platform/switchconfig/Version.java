package com.lanbeto.platform.switchconfig;

/**
 * A configuration version whose life a Notifier is told of.
 */
public class Version
{
}
