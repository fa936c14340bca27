/*
 * Holds the fixed GS1 lookup tables used to interpret element codes. One map turns an element code
 * such as "01" into an internal key name, a second turns that key name into a display label, and a
 * third turns the element code into a numeric category stored as a decimal string. A single lazily
 * built instance fills all three maps in its constructor. The maps are package-visible, so
 * GS1DigitalLink reads them directly. Every code put in the first map is also put in the third,
 * and every key name it yields has a label in the second.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.GS1;

import java.util.HashMap;
import java.util.Map;

public class GS1Codes {

    /**
     * Categories 1 to 15 are data attributes. formatGS1Content in GS1DigitalLink switches on the
     * bare values 1, 7, 14 and 15, so renumbering these constants changes its formatting with no
     * compile error.
     */
    public static final int GS1TYPE_PRICE = 1;
    public static final int GS1TYPE_AMOUNT = 2;
    public static final int GS1TYPE_COUNT = 3;
    public static final int GS1TYPE_VARCOUNT = 4;
    public static final int GS1TYPE_PRICEPERUNIT = 5;
    public static final int GS1TYPE_EXPIRYTIME = 6;
    public static final int GS1TYPE_EXPIRYDATE = 7;
    public static final int GS1TYPE_SELLBYDATE = 8;
    public static final int GS1TYPE_BBDATE = 9;
    public static final int GS1TYPE_PACKDATE = 10;
    public static final int GS1TYPE_PRODDATE = 11;
    public static final int GS1TYPE_DUEDATE = 12;
    public static final int GS1TYPE_CONTENTPARAM = 13;
    public static final int GS1TYPE_GROSSWEIGHT = 14;
    public static final int GS1TYPE_NETWEIGHT = 15;

    /**
     * Categories 101 to 115 are the primary keys. checkRetain singles out GS1TYPE_GTIN alone.
     */
    public static final int GS1TYPE_GTIN = 101;
    public static final int GS1TYPE_ITIP = 102;
    public static final int GS1TYPE_GMN = 103;
    public static final int GS1TYPE_CPID = 104;
    public static final int GS1TYPE_GLN = 105;
    public static final int GS1TYPE_PAYTOGLN = 106;
    public static final int GS1TYPE_PARTYGLN = 107;
    public static final int GS1TYPE_GSRNP = 108;
    public static final int GS1TYPE_GSRN = 109;
    public static final int GS1TYPE_SSCC = 110;
    public static final int GS1TYPE_GDTI = 111;
    public static final int GS1TYPE_GINC = 112;
    public static final int GS1TYPE_GSIN = 113;
    public static final int GS1TYPE_GRAI = 114;
    public static final int GS1TYPE_GIAI = 115;
    /**
     * Categories 201 to 209 are the key qualifiers.
     */
    public static final int GS1TYPE_CPV = 201;
    public static final int GS1TYPE_LOT = 202;
    public static final int GS1TYPE_SER = 203;
    public static final int GS1TYPE_CPSN = 204;
    public static final int GS1TYPE_GLNX = 205;
    public static final int GS1TYPE_REFNO = 206;
    public static final int GS1TYPE_SRIN = 207;
    public static final int GS1TYPE_TPX = 208;
    public static final int GS1TYPE_UICX = 209;

    /**
     * Element codes of the primary keys. The maps are filled from their own literals, so editing
     * these fields changes no lookup.
     */
    public static String GS1PRIM_GTIN = "01";
    public static String GS1PRIM_ITIP = "8006";
    public static String GS1PRIM_GMN = "8013";
    public static String GS1PRIM_CPID = "8010";
    public static String GS1PRIM_GLN = "414";
    public static String GS1PRIM_PAYTOGLN = "415";
    public static String GS1PRIM_PARTYGLN = "417";
    public static String GS1PRIM_GSRNP = "8017";
    public static String GS1PRIM_GSRN = "8018";
    public static String GS1PRIM_SSCC = "00";
    public static String GS1PRIM_GDTI = "253";
    public static String GS1PRIM_GINC = "401";
    public static String GS1PRIM_GSIN = "402";
    public static String GS1PRIM_GRAI = "8003";
    public static String GS1PRIM_GIAI = "8004";

    /**
     * Element codes of the key qualifiers. UICEXT here pairs with GS1TYPE_UICX above.
     */
    public static String GS1KQ_CPV = "22";
    public static String GS1KQ_LOT = "10";
    public static String GS1KQ_SER = "21";
    public static String GS1KQ_CPSN = "8011";
    public static String GS1KQ_GLNX = "254";
    public static String GS1KQ_REFNO = "8020";
    public static String GS1KQ_SRIN = "8019";
    public static String GS1KQ_TPX = "235";
    public static String GS1KQ_UICEXT = "7040";


    /**
     * Maps an element code to an internal key name, for example "10" to "keyQualifierLOT".
     */
    Map<String, String> GS1codes = new HashMap<String, String>();
    /**
     * Maps an internal key name to a display label, for example "keyQualifierLOT" to "Batch/Lot
     * identifier". Many codes share one key name, so this map has far fewer entries than the other
     * two.
     */
    Map<String, String> GS1Mapping = new HashMap<String, String>();
    /**
     * Maps an element code to its category number held as a String, for example "10" to "202".
     * GS1getCodeType converts it back with Integer.valueOf.
     */
    Map<String, String> GS1Types = new HashMap<String, String>();

    /**
     * Built on the first getInstance call and never replaced afterwards.
     */
    private static GS1Codes instance = null;


    /**
     * The three maps are independent, so the fill order does not matter. After construction, the
     * shown code only reads them.
     */
    private GS1Codes() {
        initGS1Codes();
        initGS1Mapping();
        initGS1Types();
    }

    /**
     * Synchronized, so two threads asking at the same time cannot build two instances.
     */
    public static synchronized GS1Codes getInstance() {
        if (instance == null)
            instance = new GS1Codes();
        return instance;
    }

    /**
     * Public and can be run again: put overwrites each entry with the same value, so a second call
     * leaves the map unchanged.
     */
    public void initGS1Codes() {
        // Each primary key code gets a key name of the form primaryX.
        GS1codes.put("01", "primaryGTIN");
        GS1codes.put("8006", "primaryITIP");
        GS1codes.put("8013", "primaryGMN");
        GS1codes.put("8010", "primaryCPID");
        GS1codes.put("414", "primaryGLN");
        GS1codes.put("415", "primaryPayToGLN");
        GS1codes.put("417", "primaryPartyGLN");
        GS1codes.put("8017", "primaryGSRNP");
        GS1codes.put("8018", "primaryGSRN");

        GS1codes.put("00", "primarySSCC");
        GS1codes.put("253", "primaryGDTI");
        GS1codes.put("401", "primaryGINC");
        GS1codes.put("402", "primaryGSIN");

        GS1codes.put("8003", "primaryGRAI");
        GS1codes.put("8004", "primaryGIAI");

        // Each key qualifier code gets a key name of the form keyQualifierX.
        GS1codes.put("22", "keyQualifierCPV");
        GS1codes.put("10", "keyQualifierLOT");
        GS1codes.put("21", "keyQualifierSER");
        GS1codes.put("8011", "keyQualifierCPSN");
        GS1codes.put("254", "keyQualifierGLNX");
        GS1codes.put("8020", "keyQualifierREFNO");
        GS1codes.put("8019", "keyQualifierSRIN");
        GS1codes.put("235", "keyQualifierTPX");
        GS1codes.put("7040", "keyQualifierUICEXT");

        // Net weight codes come in four families of six: 3100–3105, 3200–3205, 3560–3565 and
        // 3570–3575. All 24 share one key name, so the varying last digit cannot be recovered
        // through this map.
        GS1codes.put("3100", "netWeightVMTICode");
        GS1codes.put("3101", "netWeightVMTICode");
        GS1codes.put("3102", "netWeightVMTICode");
        GS1codes.put("3103", "netWeightVMTICode");
        GS1codes.put("3104", "netWeightVMTICode");
        GS1codes.put("3105", "netWeightVMTICode");

        GS1codes.put("3200", "netWeightVMTICode");
        GS1codes.put("3201", "netWeightVMTICode");
        GS1codes.put("3202", "netWeightVMTICode");
        GS1codes.put("3203", "netWeightVMTICode");
        GS1codes.put("3204", "netWeightVMTICode");
        GS1codes.put("3205", "netWeightVMTICode");

        GS1codes.put("3560", "netWeightVMTICode");
        GS1codes.put("3561", "netWeightVMTICode");
        GS1codes.put("3562", "netWeightVMTICode");
        GS1codes.put("3563", "netWeightVMTICode");
        GS1codes.put("3564", "netWeightVMTICode");
        GS1codes.put("3565", "netWeightVMTICode");

        GS1codes.put("3570", "netWeightVMTICode");
        GS1codes.put("3571", "netWeightVMTICode");
        GS1codes.put("3572", "netWeightVMTICode");
        GS1codes.put("3573", "netWeightVMTICode");
        GS1codes.put("3574", "netWeightVMTICode");
        GS1codes.put("3575", "netWeightVMTICode");

        // Gross weight codes come in two families of six, 3300–3305 and 3400–3405, all under one
        // key name.
        GS1codes.put("3300", "grossWeightCode");
        GS1codes.put("3301", "grossWeightCode");
        GS1codes.put("3302", "grossWeightCode");
        GS1codes.put("3303", "grossWeightCode");
        GS1codes.put("3304", "grossWeightCode");
        GS1codes.put("3305", "grossWeightCode");

        GS1codes.put("3400", "grossWeightCode");
        GS1codes.put("3401", "grossWeightCode");
        GS1codes.put("3402", "grossWeightCode");
        GS1codes.put("3403", "grossWeightCode");
        GS1codes.put("3404", "grossWeightCode");
        GS1codes.put("3405", "grossWeightCode");

        // Dates, counts, content and price per unit each have their own code and key name.
        GS1codes.put("02", "contentParameter");
        GS1codes.put("11", "prodDateParameter");
        GS1codes.put("12", "dueDateParameter");
        GS1codes.put("13", "packDateParameter");
        GS1codes.put("15", "bestBeforeDateParameter");
        GS1codes.put("16", "sellByDateParameter");
        GS1codes.put("17", "expiryDateParameter");
        GS1codes.put("7003", "expiryTimeParameter");
        GS1codes.put("8005", "pricePerUnitParameter");
        GS1codes.put("30", "varCountParameter");

        GS1codes.put("37", "countParameter");


        // Amount codes 3900 to 3909 are ten variants sharing one key name.
        GS1codes.put("3900", "amountCode");
        GS1codes.put("3901", "amountCode");
        GS1codes.put("3902", "amountCode");
        GS1codes.put("3903", "amountCode");
        GS1codes.put("3904", "amountCode");
        GS1codes.put("3905", "amountCode");
        GS1codes.put("3906", "amountCode");
        GS1codes.put("3907", "amountCode");
        GS1codes.put("3908", "amountCode");
        GS1codes.put("3909", "amountCode");


        // Price codes 3920 to 3929 share priceCode. Their category is the one formatGS1Content
        // reads as a whole number of hundredths.
        GS1codes.put("3920", "priceCode");
        GS1codes.put("3921", "priceCode");
        GS1codes.put("3922", "priceCode");
        GS1codes.put("3923", "priceCode");
        GS1codes.put("3924", "priceCode");
        GS1codes.put("3925", "priceCode");
        GS1codes.put("3926", "priceCode");
        GS1codes.put("3927", "priceCode");
        GS1codes.put("3928", "priceCode");
        GS1codes.put("3929", "priceCode");
    }

    /**
     * GS1getString returns these labels and returns null for a key name missing here.
     */
    public void initGS1Mapping() {
        GS1Mapping.put("primaryGTIN", "GTIN");
        GS1Mapping.put("primaryITIP", "ITIP");
        GS1Mapping.put("primaryGMN", "Global Model Number");
        GS1Mapping.put("primaryCPID", "CPID");
        GS1Mapping.put("primaryGLN", "Physical Location GLN");
        GS1Mapping.put("primaryPayToGLN", "GLN of invoicing party");
        GS1Mapping.put("primaryPartyGLN", "Party GLN");
        GS1Mapping.put("primaryGSRNP", "GSRN of the Provider");
        GS1Mapping.put("primaryGSRN", "GSRN of the Recipient");
        GS1Mapping.put("primarySSCC", "SSCC");
        GS1Mapping.put("primaryGDTI", "GDTI");
        GS1Mapping.put("primaryGINC", "GINC");
        GS1Mapping.put("primaryGSIN", "GSIN");
        GS1Mapping.put("primaryGRAI", "GRAI");
        GS1Mapping.put("primaryGIAI", "GIAI");


        // Labels for the key qualifiers.
        GS1Mapping.put("keyQualifierCPV", "Consumer Product Variant");
        GS1Mapping.put("keyQualifierLOT", "Batch/Lot identifier");
        GS1Mapping.put("keyQualifierSER", "GTIN Serial Number");
        GS1Mapping.put("keyQualifierCPSN", "CPID Serial Number");
        GS1Mapping.put("keyQualifierGLNX", "GLN extension");
        GS1Mapping.put("keyQualifierREFNO", "Payment Reference Number");
        GS1Mapping.put("keyQualifierSRIN", "Service Relation Instance Number");
        GS1Mapping.put("keyQualifierTPX", "Third-party controlled serialised extension to GTIN");
        GS1Mapping.put("keyQualifierUICEXT", "GS1 UIC with Extension 1 and Importer Index");

        // Labels for the attributes. The weight labels carry no unit; formatGS1Content appends "g"
        // to weight content instead.
        GS1Mapping.put("priceCode", "Price");
        GS1Mapping.put("amountCode", "Amount");
        GS1Mapping.put("countParameter", "Count");
        GS1Mapping.put("varCountParameter", "Variable Count");
        GS1Mapping.put("pricePerUnitParameter", "Price Per Unit");
        GS1Mapping.put("expiryTimeParameter", "Expiry Time");
        GS1Mapping.put("expiryDateParameter", "Expiry Date");
        GS1Mapping.put("sellByDateParameter", "Sell by Date");
        GS1Mapping.put("bestBeforeDateParameter", "Best Before Date");
        GS1Mapping.put("packDateParameter", "Pack Date");
        GS1Mapping.put("dueDateParameter", "Due Date");
        GS1Mapping.put("prodDateParameter", "Production Date");
        GS1Mapping.put("contentParameter", "Content Parameter");
        GS1Mapping.put("grossWeightCode", "Gross Weight");
        GS1Mapping.put("netWeightVMTICode", "Net Weight");

    }

    /**
     * Mirrors initGS1Codes code for code, storing each category constant as its decimal string, so
     * GS1TYPE_GTIN becomes "101".
     */
    public void initGS1Types() {
        // Primary keys map to categories 101 to 115.
        GS1Types.put("01", String.valueOf(GS1TYPE_GTIN));
        GS1Types.put("8006", String.valueOf(GS1TYPE_ITIP));
        GS1Types.put("8013", String.valueOf(GS1TYPE_GMN));
        GS1Types.put("8010", String.valueOf(GS1TYPE_CPID));
        GS1Types.put("414", String.valueOf(GS1TYPE_GLN));
        GS1Types.put("415", String.valueOf(GS1TYPE_PAYTOGLN));
        GS1Types.put("417", String.valueOf(GS1TYPE_PARTYGLN));
        GS1Types.put("8017", String.valueOf(GS1TYPE_GSRNP));
        GS1Types.put("8018", String.valueOf(GS1TYPE_GSRN));

        GS1Types.put("00", String.valueOf(GS1TYPE_SSCC));
        GS1Types.put("253", String.valueOf(GS1TYPE_GDTI));
        GS1Types.put("401", String.valueOf(GS1TYPE_GINC));
        GS1Types.put("402", String.valueOf(GS1TYPE_GSIN));
        GS1Types.put("8003", String.valueOf(GS1TYPE_GRAI));
        GS1Types.put("8004", String.valueOf(GS1TYPE_GIAI));

        // Key qualifiers map to categories 201 to 209.
        GS1Types.put("22", String.valueOf(GS1TYPE_CPV));
        GS1Types.put("10", String.valueOf(GS1TYPE_LOT));
        GS1Types.put("21", String.valueOf(GS1TYPE_SER));
        GS1Types.put("8011", String.valueOf(GS1TYPE_CPSN));
        GS1Types.put("254", String.valueOf(GS1TYPE_GLNX));
        GS1Types.put("8020", String.valueOf(GS1TYPE_REFNO));
        GS1Types.put("8019", String.valueOf(GS1TYPE_SRIN));
        GS1Types.put("235", String.valueOf(GS1TYPE_TPX));
        GS1Types.put("7040", String.valueOf(GS1TYPE_UICX));

        // All 24 net weight codes map to 15, one of the two categories formatGS1Content suffixes
        // with "g".
        GS1Types.put("3100", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3101", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3102", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3103", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3104", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3105", String.valueOf(GS1TYPE_NETWEIGHT));


        GS1Types.put("3200", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3201", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3202", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3203", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3204", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3205", String.valueOf(GS1TYPE_NETWEIGHT));


        GS1Types.put("3560", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3561", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3562", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3563", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3564", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3565", String.valueOf(GS1TYPE_NETWEIGHT));

        GS1Types.put("3570", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3571", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3572", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3573", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3574", String.valueOf(GS1TYPE_NETWEIGHT));
        GS1Types.put("3575", String.valueOf(GS1TYPE_NETWEIGHT));

        // All 12 gross weight codes map to 14, the other category that gets the "g" suffix.
        GS1Types.put("3300", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3301", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3302", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3303", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3304", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3305", String.valueOf(GS1TYPE_GROSSWEIGHT));


        GS1Types.put("3400", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3401", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3402", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3403", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3404", String.valueOf(GS1TYPE_GROSSWEIGHT));
        GS1Types.put("3405", String.valueOf(GS1TYPE_GROSSWEIGHT));


        // Among these, only "17" gets category 7, and with it date reformatting in
        // formatGS1Content.
        GS1Types.put("02", String.valueOf(GS1TYPE_CONTENTPARAM));
        GS1Types.put("11", String.valueOf(GS1TYPE_PRODDATE));
        GS1Types.put("12", String.valueOf(GS1TYPE_DUEDATE));
        GS1Types.put("13", String.valueOf(GS1TYPE_PACKDATE));
        GS1Types.put("15", String.valueOf(GS1TYPE_BBDATE));
        GS1Types.put("16", String.valueOf(GS1TYPE_SELLBYDATE));
        GS1Types.put("17", String.valueOf(GS1TYPE_EXPIRYDATE));
        GS1Types.put("7003", String.valueOf(GS1TYPE_EXPIRYTIME));
        GS1Types.put("8005", String.valueOf(GS1TYPE_PRICEPERUNIT));
        GS1Types.put("30", String.valueOf(GS1TYPE_VARCOUNT));

        GS1Types.put("37", String.valueOf(GS1TYPE_COUNT));


        // Amounts map to category 2, which formatGS1Content returns unchanged.
        GS1Types.put("3900", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3901", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3902", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3903", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3904", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3905", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3906", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3907", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3908", String.valueOf(GS1TYPE_AMOUNT));
        GS1Types.put("3909", String.valueOf(GS1TYPE_AMOUNT));


        // Prices map to category 1, the case formatGS1Content renders as local currency.
        GS1Types.put("3920", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3921", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3922", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3923", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3924", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3925", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3926", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3927", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3928", String.valueOf(GS1TYPE_PRICE));
        GS1Types.put("3929", String.valueOf(GS1TYPE_PRICE));
    }
}
