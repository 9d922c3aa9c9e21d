package io.quarazo.models

/** What the chain estimate requests (`EvmEstimateRequest`, `TonEstimateRequest`, `TronEstimateRequest`) have in common: no member is used. */
interface EstimateRequest
