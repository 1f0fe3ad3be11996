/*
 * Callbacks a caller implements to follow a configuration version through load, activation,
 * replacement, deactivation and removal. The audit methods can refuse a step by throwing
 * OperationFailed; the plain notifications cannot throw it.
 */
package com.lanbeto.platform.switchconfig;

import java.util.List;

/**
 * Told of each step of a configuration version's life; the library's caller implements it.
 */
public interface ConfigurationListener
{
    enum VersionResult
    {
        COMPLETE, CONTINUE, UNKNOWN
    }

    /**
     * Adds its output configurations to the given list instead of returning them.
     */
    void loaded(Version version, List<Config> outputConfiguration) throws OperationFailed;

    VersionResult handleVersion(Version version);

    void auditLoad(Version version) throws OperationFailed;

    void auditActivate(Version version) throws OperationFailed;

    void activated(Version version);

    void auditReplace(Version deactivatingVersion, Version activatingVersion)
            throws OperationFailed;

    void replaced(Version deactivatingVersion, Version activatingVersion);

    void auditDeactivate(Version version) throws OperationFailed;

    void deactivated(Version version);

    void auditRemove(Version version) throws OperationFailed;

    void removed(Version version);
}
