// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the crop configuration.
package pj;

public class a_2 {
}
