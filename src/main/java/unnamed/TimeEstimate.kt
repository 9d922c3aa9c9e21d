package unnamed

/** An estimated time ([EtaMinutes]: a number of minutes). */
interface TimeEstimate
