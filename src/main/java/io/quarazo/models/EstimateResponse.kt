package io.quarazo.models

/**
 * A battery estimate of one chain (EVM, TON or Tron).
 */
interface EstimateResponse
