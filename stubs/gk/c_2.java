// Stand-in for an obfuscated interface of an outside SDK (its identity can't be told from the code)
// that app/ads/AdContainer implements; no member of it is called.
package gk;

public interface c_2 {
}
