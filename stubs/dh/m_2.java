// Stand-in for an obfuscated interface of the media3 copy that came with the ad SDKs (its
// identity and members can't be told from the code; RewardLogListener names it only as a type).
package dh;
public interface m_2 {
}
