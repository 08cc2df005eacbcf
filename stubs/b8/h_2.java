// Stand-in for an obfuscated WorkManager internal that the system-id kinds of app/ads/MultiRoleHolder
// call (its member names can't be matched to the library's public API): the system id DAO.
package b8;

public interface h_2 {
}
