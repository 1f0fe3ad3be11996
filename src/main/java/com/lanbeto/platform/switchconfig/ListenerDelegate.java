/*
 * Adapts the Notifier callbacks to a single ConfigurationListener, whose method names differ, so
 * each notification reaches the listener under its own name. Most overrides pass their version
 * arguments straight through. The load paths also fill an OutParameter: load gathers whatever
 * configs the listener supplies, while auditLoad always reports none. handleVersion converts the
 * listener's own result enum into Notifier's VersionResult.
 */
package com.lanbeto.platform.switchconfig;

import com.lanbeto.platform.OutParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class simply delegates requests to the supplied ConfigurationListener.
 */
class ListenerDelegate extends Notifier
{
    /**
     * Stored once by the constructor; every override below calls into this listener.
     */
    private ConfigurationListener m_listener;

    ListenerDelegate(final ConfigurationListener listener)
    {
        m_listener = listener;
    }

    @Override
    public void load(final Version version,
            final OutParameter<Config[]> additionsResult)
            throws OperationFailed
    {
        //load the new configuration without activating it
        final List<Config> outputConfiguration = new ArrayList<Config>();
        // The listener adds to this list in place; if it adds nothing, the result is a zero-length
        // array rather than null.
        m_listener.loaded(version, outputConfiguration);
        additionsResult.setValue(outputConfiguration.toArray(new Config[0]));
    }

    @Override
    public VersionResult handleVersion(final Version version)
    {
        // The listener's reply uses ConfigurationListener.VersionResult, so it must be translated
        // before it is returned.
        return mapResult(m_listener.handleVersion(version));
    }

    @Override
    public void auditLoad(final Version version,
            final OutParameter<Config[]> additionsResult)
            throws OperationFailed
    {
        m_listener.auditLoad(version);
        // Auditing a load never yields additions. If the listener throws OperationFailed, this
        // line is skipped and the OutParameter is left unset.
        additionsResult.setValue(new Config[0]);
    }

    @Override
    public void audit(final Version version) throws OperationFailed
    {
        m_listener.auditActivate(version);
    }

    @Override
    public void active(final Version version)
    {
        m_listener.activated(version);
    }

    @Override
    public void auditReplace(final Version deactivatingVersion,
            final Version activatingVersion)
            throws OperationFailed
    {
        m_listener.auditReplace(deactivatingVersion, activatingVersion);
    }

    @Override
    public void replace(final Version deactivatingVersion,
            final Version activatingVersion)
    {
        m_listener.replaced(deactivatingVersion, activatingVersion);
    }

    @Override
    public void auditInactive(final Version version)
            throws OperationFailed
    {
        m_listener.auditDeactivate(version);
    }

    @Override
    public void inactive(final Version version)
    {
        m_listener.deactivated(version);
    }

    @Override
    public void auditRemove(final Version version)
            throws OperationFailed
    {
        m_listener.auditRemove(version);
    }

    @Override
    public void remove(final Version version)
    {
        m_listener.removed(version);
    }

    /**
     * COMPLETE becomes VersionComplete and CONTINUE becomes VersionContinue; every other constant
     * falls to the default.
     */
    private VersionResult mapResult(final
    ConfigurationListener.VersionResult listenerResult)
    {
        final VersionResult result;

        switch (listenerResult)
        {
            case COMPLETE:
                result = VersionResult.VersionComplete;
                break;
            case CONTINUE:
                result = VersionResult.VersionContinue;
                break;
            default: //satisfy compiler
                // With assertions disabled, any constant other than the two above maps to
                // VersionUnknown without this check.
                assert listenerResult ==
                        ConfigurationListener.VersionResult.UNKNOWN;
                result = VersionResult.VersionUnknown;
                break;
        }
        return result;
    }
}
