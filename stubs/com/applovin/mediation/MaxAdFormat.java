// Stand-in for the AppLovin SDK's ad format (no registry here serves it): a type that a branch of app/dispatch/TaskRunner names.
package com.applovin.mediation;

public class MaxAdFormat {
}
