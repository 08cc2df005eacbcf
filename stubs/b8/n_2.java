// Stand-in for an obfuscated WorkManager internal that the system-id kinds of app/ads/MultiRoleHolder
// call (its member names can't be matched to the library's public API): a second DAO of the same database.
package b8;

public interface n_2 {
}
