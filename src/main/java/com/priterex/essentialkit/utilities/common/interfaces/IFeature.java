/*
 * Lets a feature report its name through one getter.
 */
package com.priterex.essentialkit.utilities.common.interfaces;

public interface IFeature
{
    String getFeatureName();
}
