/*
 * Four timing values; ScriptConfig stores one and compares it by identity.
 */
package ad.process;

public enum InjectionTime
{
   DocumentStart,
   DocumentEnd,
   InlineTag,
   Runtime;
}
