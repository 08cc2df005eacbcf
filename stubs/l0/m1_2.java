// Stand-in for an obfuscated Compose runtime scope type (its identity can't be told from the
// code), handed to composable content by app/dispatch/StringUtils.invokeThenUpdate.
package l0;

public interface m1_2 {
}
