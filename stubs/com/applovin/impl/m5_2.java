// Stand-in for an obfuscated internal of the AppLovin SDK (its identity can't be told from the
// code, and no registry here serves it): a value that c3_2.y maps.
package com.applovin.impl;

public class m5_2 {
}
