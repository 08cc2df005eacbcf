// Stand-in for an obfuscated Compose animation internal that the vectorized-animation kind of
// app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public API): a vectorized animation spec.
package y;

public interface x0_2 {
    m_2 f(m_2 initialValue, m_2 targetValue, m_2 initialVelocity);

    m_2 g(long playTime, m_2 initialValue, m_2 targetValue, m_2 initialVelocity);

    m_2 i(long playTime, m_2 initialValue, m_2 targetValue, m_2 initialVelocity);

    long j(m_2 initialValue, m_2 targetValue, m_2 initialVelocity);
}
