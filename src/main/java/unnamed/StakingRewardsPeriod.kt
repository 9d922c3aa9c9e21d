package unnamed

/** The spans the staking rewards history shows (its segmented control), each with its length in seconds (0: all). */
enum class StakingRewardsPeriod(val seconds: Long) {
    Day(86_400), Week(604_800), Month(2_592_000), AllTime(0)
}
