// Stand-in for the Chartboost SDK's error (no registry here serves it): an error that its callbacks hear.
package com.chartboost.sdk.events;

public class ChartboostError {
}
