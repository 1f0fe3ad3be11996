/*
 * Runs Example's steps through ListenerDelegate and checks what reaches the proxy listener: call
 * names and order, configurations coming back through the OutParameter, and the mapping of version
 * results. JUnit builds a fresh instance per test, so fields start clean.
 */
package com.lanbeto.platform.switchconfig;

import static org.junit.Assert.*;

import org.junit.Test;

public class ListenerDelegateTest extends Example
{
    @Test
    public void eachStepReachesTheListener() throws OperationFailed
    {
        live();
        assertEquals("[loaded first, handleVersion first, auditLoad first, loaded second, handleVersion second,"
                + " auditLoad second, auditActivate first, activated first, auditReplace first,"
                + " replaced first, auditDeactivate second, deactivated second, auditRemove first,"
                + " removed first]", m_calls.toString());
        // The last use of m_result is auditLoad for the second version, which is expected to leave
        // an empty array.
        assertEquals(0, m_result.getValue().length);
    }

    @Test
    public void loadHandsBackWhatTheListenerAdds() throws OperationFailed
    {
        m_answer = new OperationFailed();
        assertThrows(OperationFailed.class, () -> m_notifier.load(m_first, m_result));
        assertNull(m_result.getValue());
        m_answer = null;
        m_notifier.load(m_first, m_result);
        assertArrayEquals(m_additions.toArray(), m_result.getValue());
    }

    @Test
    public void handleVersionMapsTheAnswer()
    {
        for (final ConfigurationListener.VersionResult answer : ConfigurationListener.VersionResult.values())
        {
            m_answer = answer;
            assertEquals(answer.ordinal(), m_notifier.handleVersion(m_first).ordinal());
        }
        m_answer = null;
        // A null answer has no matching Notifier value, so the delegate is expected to throw.
        assertThrows(NullPointerException.class, () -> m_notifier.handleVersion(m_first));
    }
}
