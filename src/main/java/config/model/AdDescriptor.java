/*
 * Serializable view of an ad entry that exposes its type, priority and id.
 */
package config.model;

import java.io.Serializable;

public interface AdDescriptor extends Serializable {
    java.lang.String getType();

    int getPriority();

    java.lang.String getAdId();
}
