// Stand-in for an obfuscated Compose runtime state (its member names can't be matched to the
// library's public API): the ripple alpha that app/ads/AdContainer hands to its state layer.
package l0;

public interface x0_2 {
}
