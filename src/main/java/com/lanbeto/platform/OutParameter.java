/*
 * Lets a call set one value for its caller to read back; null until set.
 */
package com.lanbeto.platform;

/**
 * Holds a value that a call hands back to its caller.
 */
public class OutParameter<T>
{
    private T m_value;

    public void setValue(final T value)
    {
        m_value = value;
    }

    public T getValue()
    {
        return m_value;
    }
}
