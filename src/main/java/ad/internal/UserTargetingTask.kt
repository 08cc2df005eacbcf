/*
 * Copies TargetingParams.Data into a Context.User.Builder without encoding. Kind 0 sets the user
 * id and external ids; any other kind sets year of birth, gender and keywords. Missing values
 * leave their fields unset, and invoke always returns Unit.
 */
package ad.internal

import com.explorestack.protobuf.adcom.Context
import io.bidmachine.TargetingParams
import kotlin.jvm.functions.Function0

class UserTargetingTask(
    private val targetingParams: TargetingParams.Data,
    private val userBuilder: Context.User.Builder,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val userBuilderData = userBuilder
        val targetingParamsData = targetingParams
        when (kind) {
            0 -> {
                targetingParamsData.userId?.let { userBuilderData.setId(it) }
                // An empty external-id list adds nothing. Otherwise one Data entry with id
                // "external_user_ids" gets one segment per pair whose sourceId and value are both
                // non-empty, and it is added even when no pair qualified.
                targetingParamsData.externalUserIdList?.takeIf { it.isNotEmpty() }?.let { externalUserList ->
                    val targetingData = Context.Data.newBuilder().setId("external_user_ids")
                    for (externalUser in externalUserList) {
                        // If reading either property throws, runCatching turns the failure into
                        // null, so that entry is skipped instead of aborting the task.
                        val sourceId = runCatching { externalUser.sourceId }.getOrNull()
                        val value = runCatching { externalUser.value }.getOrNull()
                        if (!sourceId.isNullOrEmpty() && !value.isNullOrEmpty()) {
                            val externalId = Context.Data.Segment.newBuilder()
                                .setId(sourceId)
                                .setValue(value)
                            targetingData.addSegment(externalId)
                        }
                    }
                    userBuilderData.addData(targetingData.build())
                }
            }
            else -> {
                // The year is narrowed to Int for setYob.
                targetingParamsData.birthdayYear?.let { year ->
                    userBuilderData.setYob(year.toInt())
                }
                targetingParamsData.gender?.let { gender ->
                    userBuilderData.setGender(gender.code)
                }
                // Keywords are joined with commas, so [a, b] gives "a,b"; an empty list sets
                // nothing.
                targetingParamsData.keywords?.takeIf { it.isNotEmpty() }
                    ?.joinToString(",")
                    ?.let { keywords ->
                        userBuilderData.setKeywords(keywords)
                    }
            }
        }
        return Unit
    }
}
