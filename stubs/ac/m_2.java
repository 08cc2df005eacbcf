// Stand-in for an obfuscated handler whose identity can't be told (no registry serves it) that kind
// 16 of app/ads/MultiRoleHolder keeps.
package ac;

public interface m_2 {
}
