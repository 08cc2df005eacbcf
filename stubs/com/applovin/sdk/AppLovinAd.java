// Stand-in for the AppLovin SDK's ad (no registry here serves it): a type that a branch of app/dispatch/TaskRunner names.
package com.applovin.sdk;

public interface AppLovinAd {
}
