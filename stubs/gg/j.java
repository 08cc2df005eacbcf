// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: a media item that the list kind keeps.
package gg;

public class j {
}
