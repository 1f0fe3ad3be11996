/*
 * Carries the same life steps as ConfigurationListener under other names. Here load and auditLoad
 * hand configurations back through an OutParameter holding an array instead of filling a list.
 */
package com.lanbeto.platform.switchconfig;

import com.lanbeto.platform.OutParameter;

/**
 * Is told of each step of a configuration version's life.
 */
public abstract class Notifier
{
    /**
     * Declared in the same order as ConfigurationListener.VersionResult, so the two map one to one
     * by ordinal.
     */
    public enum VersionResult
    {
        VersionComplete, VersionContinue, VersionUnknown
    }

    public abstract void load(Version version, OutParameter<Config[]> additionsResult)
            throws OperationFailed;

    public abstract VersionResult handleVersion(Version version);

    /**
     * Unlike ConfigurationListener.auditLoad, this also takes a slot for handing configurations
     * back.
     */
    public abstract void auditLoad(Version version, OutParameter<Config[]> additionsResult)
            throws OperationFailed;

    public abstract void audit(Version version) throws OperationFailed;

    public abstract void active(Version version);

    public abstract void auditReplace(Version deactivatingVersion, Version activatingVersion)
            throws OperationFailed;

    public abstract void replace(Version deactivatingVersion, Version activatingVersion);

    public abstract void auditInactive(Version version) throws OperationFailed;

    public abstract void inactive(Version version);

    public abstract void auditRemove(Version version) throws OperationFailed;

    public abstract void remove(Version version);
}
