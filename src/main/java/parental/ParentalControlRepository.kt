package parental

/** Parental-control storage handed to the splash; the splash calls none of its members. */
interface ParentalControlRepository
