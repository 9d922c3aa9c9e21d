package unnamed

/**
 * Why a perps plan, order or bound is refused (ErrorException.category). Only InvalidAutoClose's place is
 * given (ordinal 12, TransactionRowFactory.getErrorStringRes); no file gives the order of the others.
 * OrderUtils reads a stored kind back by its name.
 */
enum class BoundsStatus {
    InvalidInput,
    InvalidRules,
    InsufficientLiquidity,
    NeedsMoreDepth,
    SlippageExceeded,
    InsufficientBalance,
    MarginBelowRequirement,
    MarginUnsupportedMode,
    ExceedsPosition,
    NoPosition,
    PositionChanged,
    IncompleteContext,
    InvalidAutoClose,
    UnusableSnapshot,
    UnrepresentableValue,
    StaleInput,
    OrderNotFound,
    OrderNotModifiable,
    ScopeMismatch,
    InvalidPlan,
    UnknownPlan,
    PlanExpired,
    ProtocolFailure,
    TradingDisabled,
    UnsupportedLeverage,
    UnsupportedMarket,
    ConflictingPosition,
    InvalidNonce,
    SigningFailed,
}
