/*
 * Creates the full set of named autofill keys through AutofillKeyFactory.create when the class is
 * first initialized, one call per hint name. The results for password, emailAddress and
 * phoneNumber are stored in static fields so other code can refer to them directly.
 */
package unnamed;

public final class AutofillKeys {
    /**
     * Single shared instance; all keys live in static fields, not on this object.
     */
    public static final AutofillKeys instance = new AutofillKeys();
    public static final AutofillKey password;
    public static final AutofillKey emailAddress;
    public static final AutofillKey phoneNumber;

    static {
        // The static block runs once, at class initialization, and calls create in exactly this
        // order. Any code reading the three fields triggers this block first, so the fields are
        // set before first use.
        AutofillKeyFactory.create("username");
        password = AutofillKeyFactory.create("password");
        emailAddress = AutofillKeyFactory.create("emailAddress");
        AutofillKeyFactory.create("newUsername");
        AutofillKeyFactory.create("newPassword");
        AutofillKeyFactory.create("postalAddress");
        AutofillKeyFactory.create("postalCode");
        AutofillKeyFactory.create("creditCardNumber");
        AutofillKeyFactory.create("creditCardSecurityCode");
        AutofillKeyFactory.create("creditCardExpirationDate");
        AutofillKeyFactory.create("creditCardExpirationMonth");
        AutofillKeyFactory.create("creditCardExpirationYear");
        AutofillKeyFactory.create("creditCardExpirationDay");
        AutofillKeyFactory.create("addressCountry");
        AutofillKeyFactory.create("addressRegion");
        AutofillKeyFactory.create("addressLocality");
        AutofillKeyFactory.create("streetAddress");
        AutofillKeyFactory.create("extendedAddress");
        AutofillKeyFactory.create("extendedPostalCode");
        AutofillKeyFactory.create("personName");
        AutofillKeyFactory.create("personGivenName");
        AutofillKeyFactory.create("personFamilyName");
        AutofillKeyFactory.create("personMiddleName");
        AutofillKeyFactory.create("personMiddleInitial");
        AutofillKeyFactory.create("personNamePrefix");
        AutofillKeyFactory.create("personNameSuffix");
        phoneNumber = AutofillKeyFactory.create("phoneNumber");
        AutofillKeyFactory.create("phoneNumberDevice");
        AutofillKeyFactory.create("phoneCountryCode");
        AutofillKeyFactory.create("phoneNational");
        AutofillKeyFactory.create("gender");
        AutofillKeyFactory.create("birthDateFull");
        AutofillKeyFactory.create("birthDateDay");
        AutofillKeyFactory.create("birthDateMonth");
        AutofillKeyFactory.create("birthDateYear");
        AutofillKeyFactory.create("smsOTPCode");
    }
}
