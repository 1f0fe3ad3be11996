/*
 * Builds a ListenerDelegate over a dynamic proxy listener, so every listener call lands in told.
 * told logs the method and version, adds two configurations to any output list, then throws or
 * returns m_answer. live loads and audits two versions, activates the first, replaces it with the
 * second, deactivates the second and removes the first.
 */
package com.lanbeto.platform.switchconfig;

import com.lanbeto.platform.OutParameter;
import java.lang.reflect.*;
import java.util.*;

/**
 * The caller's part: a listener that prints and records each step, and two versions' life.
 */
public class Example
{
    List<String> m_calls = new ArrayList<String>();
    List<Config> m_additions = Arrays.asList(new Config(), new Config());
    /**
     * Set by tests to steer the proxy: a VersionResult to return, an OperationFailed to throw, or
     * null.
     */
    Object m_answer = ConfigurationListener.VersionResult.CONTINUE;
    Notifier m_notifier = new ListenerDelegate((ConfigurationListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {ConfigurationListener.class}, this::told));
    OutParameter<Config[]> m_result = new OutParameter<Config[]>();
    Version m_first = new Version();
    Version m_second = new Version();

    public static void main(final String[] args) throws OperationFailed
    {
        new Example().live();
    }

    void live() throws OperationFailed
    {
        for (final Version version : Arrays.asList(m_first, m_second))
        {
            m_notifier.load(version, m_result);
            System.out.println(m_result.getValue().length + " additions, " + m_notifier.handleVersion(version));
            m_notifier.auditLoad(version, m_result);
        }
        m_notifier.audit(m_first);
        m_notifier.active(m_first);
        m_notifier.auditReplace(m_first, m_second);
        m_notifier.replace(m_first, m_second);
        m_notifier.auditInactive(m_second);
        m_notifier.inactive(m_second);
        m_notifier.auditRemove(m_first);
        m_notifier.remove(m_first);
    }

    private Object told(final Object listener, final Method method, final Object[] args)
            throws OperationFailed
    {
        // Tags by identity with m_first, so any other first argument, not only m_second, reads as
        // second.
        final String call = method.getName() + (args[0] == m_first ? " first" : " second");
        System.out.println(call);
        m_calls.add(call);
        if (args[args.length - 1] instanceof List)
        {
            ((List<Config>) args[1]).addAll(m_additions);
        }
        // For callbacks that don't declare OperationFailed, Proxy wraps this in
        // UndeclaredThrowableException.
        if (m_answer instanceof OperationFailed)
        {
            throw (OperationFailed) m_answer;
        }
        return m_answer;
    }
}
