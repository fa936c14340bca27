package com.velvaro.zapvisionembedaar;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int NextVideoButton=2131361802;
        public static final int PlayAgain=2131361804;
        public static final int VideoTutorial=2131361813;
        public static final int activity_content=2131361877;
        public static final int all_bookmarked=2131361888;
        public static final int all_bookmarked_brand=2131361889;
        public static final int all_bookmarked_category=2131361890;
        public static final int all_bookmarked_image=2131361891;
        public static final int all_bookmarked_layout=2131361892;
        public static final int all_items_subtitle=2131361894;
        public static final int allergen_button=2131361895;
        public static final int background=2131361919;
        public static final int bottomArea=2131361936;
        public static final int bottomAreaExtInfo=2131361937;
        public static final int bottomIcon=2131361940;
        public static final int bottomLayout=2131361941;
        public static final int bottomText=2131361942;
        public static final int brand_bookmarked_image=2131361949;
        public static final int browseCodesButton=2131361950;
        public static final int browseFilterFragment=2131361951;
        public static final int browse_fragment=2131361952;
        public static final int button_first=2131361967;
        public static final int button_second=2131361972;
        public static final int by_brand_layout=2131361979;
        public static final int by_brand_subtitle=2131361980;
        public static final int by_category_layout=2131361981;
        public static final int by_category_subtitle=2131361982;
        public static final int category_bookmarked_image=2131361998;
        public static final int clear_all_bookmarks=2131362018;
        public static final int clear_recently_scanned=2131362019;
        public static final int closeRescan=2131362025;
        public static final int contentLayout=2131362054;
        public static final int coordinator_layout=2131362061;
        public static final int embedFragmentLayout=2131362130;
        public static final int extInfo=2131362203;
        public static final int filter_subtitle=2131362216;
        public static final int filter_title=2131362217;
        public static final int flashlight_background=2131362228;
        public static final int flashlight_switch=2131362229;
        public static final int fragmentLayout=2131362235;
        public static final int glRootLayout=2131362243;
        public static final int howToUseButton=2131362270;
        public static final int launchButton=2131362311;
        public static final int launchFaceTracking=2131362312;
        public static final int launchImageTracking=2131362313;
        public static final int launchInstantTracking=2131362314;
        public static final int left=2131362317;
        public static final int mainTitle=2131362336;
        public static final int metric_background=2131362368;
        public static final int metric_switch=2131362369;
        public static final int midSection=2131362371;
        public static final int myGLSurfaceView=2131362407;
        public static final int navigation_sound_background=2131362416;
        public static final int navigation_sound_switch=2131362417;
        public static final int noText=2131362428;
        public static final int no_code_found_sound_background=2131362429;
        public static final int no_code_found_sound_switch=2131362430;
        public static final int other_attributes_button=2131362469;
        public static final int permissionDeniedText=2131362489;
        public static final int permissionGrantedText=2131362490;
        public static final int privacy_policy_button=2131362503;
        public static final int prodContent=2131362504;
        public static final int prodInfoRoot=2131362505;
        public static final int product_info=2131362506;
        public static final int product_info_basic=2131362507;
        public static final int product_name=2131362508;
        public static final int product_timestamp=2131362509;
        public static final int recent_bookmarks=2131362519;
        public static final int recent_product=2131362520;
        public static final int recent_subTitle=2131362521;
        public static final int recentlyScanned=2131362522;
        public static final int recently_scanned_image=2131362523;
        public static final int recently_scanned_layout=2131362524;
        public static final int recentsRoot=2131362525;
        public static final int requestPermissionButton=2131362532;
        public static final int right=2131362536;
        public static final int rvChoices=2131362543;
        public static final int rvCodesBrowse=2131362544;
        public static final int rvCodesChoice=2131362545;
        public static final int rvProducts=2131362546;
        public static final int search_box=2131362560;
        public static final int search_button=2131362561;
        public static final int search_layout=2131362565;
        public static final int section_title=2131362572;
        public static final int settingsButton=2131362577;
        public static final int subTitle=2131362628;
        public static final int table_layout=2131362643;
        public static final int terms_of_use_button=2131362659;
        public static final int textview_first=2131362680;
        public static final int textview_second=2131362681;
        public static final int timestamp=2131362684;
        public static final int topText=2131362695;
        public static final int voice_announcements_background=2131362739;
        public static final int voice_announcements_switch=2131362740;
        public static final int warnings_button=2131362742;

        private id() {
        }
    }

    public static final class array {
        public static final int cameraarray=2130903040;
        public static final int mirrorarray=2130903044;
        public static final int posearray=2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static final int labelPosition=2130969248;
        public static final int showText=2130969632;

        private attr() {
        }
    }

    public static final class color {
        public static final int actionBarBackground=2131099676;
        public static final int actionBarTitle=2131099677;
        public static final int black=2131099684;
        public static final int colorAccent=2131099731;
        public static final int colorBackground=2131099732;
        public static final int colorControlActivated=2131099767;
        public static final int colorControlHighlight=2131099768;
        public static final int colorControlNormal=2131099769;
        public static final int colorDivider=2131099776;
        public static final int colorError=2131099777;
        public static final int colorOnBackground=2131099793;
        public static final int colorOnError=2131099794;
        public static final int colorOnPrimary=2131099795;
        public static final int colorOnSecondary=2131099796;
        public static final int colorOnSurface=2131099797;
        public static final int colorPrimary=2131099799;
        public static final int colorPrimaryVariant=2131099807;
        public static final int colorSecondary=2131099811;
        public static final int colorSecondaryVariant=2131099818;
        public static final int colorSurface=2131099819;
        public static final int switch_thumb_checked=2131100586;
        public static final int switch_thumb_unchecked=2131100593;
        public static final int switch_track_checked=2131100594;
        public static final int switch_track_unchecked=2131100595;
        public static final int white=2131100602;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin=2131165388;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow=2131230840;
        public static final int baseline_menu_18=2131230845;
        public static final int baseline_menu_24=2131230846;
        public static final int baseline_menu_36=2131230847;
        public static final int big=2131230852;
        public static final int bookmarks_selected=2131230853;
        public static final int bookmarks_unselected=2131230854;
        public static final int bookmarks_white=2131230855;
        public static final int business=2131230864;
        public static final int camera=2131230890;

        public static final int category=2131230891;
        public static final int chevron_right=2131230895;
        public static final int circle1=2131230896;
        public static final int circle2=2131230897;
        public static final int circle_button=2131230898;
        public static final int clock=2131230904;

        public static final int ic_back_button=2131231057;

        public static final int ic_launcher_foreground=2131231101;
        public static final int info=2131231157;
        public static final int infol=2131231158;
        public static final int information=2131231159;
        public static final int link=2131231160;
        public static final int linkbutton=2131231161;

        public static final int markerpointer=2131231175;
        public static final int markerpointergrey=2131231176;

        public static final int more=2131231189;
        public static final int more_white=2131231190;

        public static final int nofood=2131231229;

        public static final int open_link=2131231244;


        public static final int pagesegment=2131231246;
        public static final int pie1=2131231248;
        public static final int pie2=2131231249;

        public static final int roundedactionbutton=2131231252;
        public static final int roundedborderbutton=2131231253;
        public static final int roundedbutton=2131231254;
        public static final int roundedtextview=2131231255;
        public static final int roundedtextviewblack=2131231256;

        public static final int scanningeye=2131231257;
        public static final int scene=2131231258;
        public static final int search=2131231259;
        public static final int settingsbutton=2131231260;
        public static final int settingsgear=2131231261;
        public static final int settingsswitch=2131231262;
        public static final int slice1=2131231264;
        public static final int slice2=2131231265;
        public static final int target=2131231266;
        public static final int targetdot=2131231267;

        public static final int text_circle_four=2131231270;

        public static final int view_rounded_corners=2131231276;
        public static final int volume_circle=2131231277;

        public static final int warning=2131231279;
        public static final int website=2131231280;
        public static final int zapvision1=2131231282;
        public static final int zapvision2=2131231283;
        public static final int zapvision3=2131231284;
        public static final int zapvision_icon=2131231285;
        public static final int zapz=2131231286;
        public static final int zapzicon=2131231287;
        public static final int email=2131230952;

        public static final int location=2131231162;
        public static final int telephone=2131231268;

        public static final int open_link_black=2131231245;


        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_browse_codes=2131558432;
        public static final int activity_main=2131558455;
        public static final int activity_launcher=2131558453;
        public static final int activity_recently_scanned=2131558464;
        public static final int activity_settings=2131558470;
        public static final int activity_settings_extended=2131558471;
        public static final int activity_splash=2131558477;
        public static final int bookmarks_browse=2131558489;
        public static final int embed_main=2131558513;
        public static final int filter_brand_cat_browse=2131558525;
        public static final int fragment_browse=2131558528;
        public static final int fragment_browse_codes=2131558529;
        public static final int fragment_browse_filter=2131558530;
        public static final int fragment_extended_info=2131558532;
        public static final int fragment_first=2131558533;
        public static final int fragment_gl=2131558534;
        public static final int fragment_gl2=2131558535;
        public static final int fragment_how_to_use=2131558536;
        public static final int fragment_multiple_codes=2131558537;
        public static final int fragment_product_info=2131558540;
        public static final int fragment_product_info_basic=2131558541;
        public static final int fragment_recent_table=2131558542;
        public static final int fragment_second=2131558543;
        public static final int product_item_browse=2131558616;
        public static final int recent_code_browse=2131558617;
        public static final int zapvision_main=2131558651;
        private layout() {
        }
    }

    public static final class raw {
        public static final int click=2131886082;
        public static final int digestjson=2131886083;
        public static final int howtouse1=2131886086;
        public static final int howtouse2=2131886087;
        public static final int howtouse3=2131886088;
        public static final int howtouse4=2131886089;
        public static final int howtouse5=2131886090;
        public static final int howtouse6=2131886091;
        public static final int howtouse7=2131886092;
        public static final int sonar=2131886093;
        public static final int sonar2sec=2131886094;

        private raw() {
        }
    }


    public static final class string {
        public static final int add_bookmark=2131951643;
        public static final int all_bookmarked_appear_here=2131951645;
        public static final int all_bookmarks=2131951646;
        public static final int all_bookmarks_cleared=2131951647;
        public static final int all_button_browse=2131951648;
        public static final int all_codes_scanned_this_session=2131951649;
        public static final int allergen_celery=2131951650;
        public static final int allergen_cereals_gluten=2131951651;
        public static final int allergen_crustaceans=2131951652;
        public static final int allergen_eggs=2131951653;
        public static final int allergen_fish=2131951654;
        public static final int allergen_lupin=2131951655;
        public static final int allergen_milk=2131951656;
        public static final int allergen_molluscs=2131951657;
        public static final int allergen_mustard=2131951658;
        public static final int allergen_peanuts=2131951659;
        public static final int allergen_sesame=2131951660;
        public static final int allergen_shellfish=2131951661;
        public static final int allergen_soybeans=2131951662;
        public static final int allergen_sulphur_dioxide_sulphites=2131951663;
        public static final int allergen_tree_nuts=2131951664;
        public static final int allergen_wheat=2131951665;
        public static final int allergens_button=2131951666;
        public static final int allergens_subtitle=2131951667;
        public static final int am=2131951668;
        public static final int announce_detail=2131951670;
        public static final int announce_product_attributes=2131951671;
        public static final int april=2131951678;
        public static final int at=2131951679;
        public static final int attribute_free_range=2131951680;

        public static final int attribute_halal=2131951681;

        public static final int attribute_organic=2131951682;
        public static final int attribute_vegan=2131951683;
        public static final int attribute_vegetarian=2131951684;
        public static final int august=2131951685;
        public static final int bookmarked_codes=2131951794;
        public static final int brands=2131951801;
        public static final int brands_from_bookmarked=2131951802;
        public static final int browse_codes=2131951803;
        public static final int by_brand_button_browse=2131951886;
        public static final int by_category_button_browse=2131951887;
        public static final int cache_subtitle=2131951888;
        public static final int cache_title=2131951889;
        public static final int cached_data_removed=2131951890;
        public static final int categories=2131951898;
        public static final int categories_from_bookmarked=2131951899;
        public static final int celery_toggle=2131951900;
        public static final int cereals_gluten_toggle=2131951901;
        public static final int clear_all_bookmarked_codes=2131951913;
        public static final int clear_recently_scanned_codes_text=2131951914;

        public static final int crustaceans_toggle=2131951969;
        public static final int current_announcement_speed=2131951970;
        public static final int december=2131951971;
        public static final int eggs_toggle=2131951988;
        public static final int embed_app_name=2131951989;
        public static final int every_bookmarked_item=2131952041;
        public static final int february=2131952105;
        public static final int first_fragment_label=2131952113;
        public static final int fish_toggle=2131952114;
        public static final int flashlight_subtitle=2131952115;
        public static final int flashlight_title=2131952116;

        public static final int hello_blank_fragment=2131952157;
        public static final int hello_first_fragment=2131952158;
        public static final int hello_second_fragment=2131952159;
        public static final int how_to_use=2131952161;

        public static final int info_text=2131952167;
        public static final int january=2131952169;
        public static final int july=2131952170;
        public static final int june=2131952171;
        public static final int last_scanned=2131952177;
        public static final int legal_title=2131952178;

        public static final int looking_for_codes_gl=2131952188;
        public static final int lupin_toggle=2131952189;

        public static final int march=2131952278;
        public static final int may=2131952309;
        public static final int metric_subtitle=2131952374;
        public static final int metric_title=2131952375;
        public static final int milk_toggle=2131952378;
        public static final int molluscs_toggle=2131952440;
        public static final int mustard_toggle=2131952503;
        public static final int navigation_sound=2131952505;
        public static final int navigation_subtitle=2131952506;
        public static final int next=2131952507;
        public static final int next_button=2131952508;
        public static final int next_button_final=2131952509;
        public static final int no_code_found_sound=2131952510;

        public static final int no_code_subtitle=2131952512;
        public static final int no_data_to_remove=2131952513;
        public static final int no_internet_connection=2131952514;
        public static final int november=2131952523;
        public static final int october=2131952524;
        public static final int older=2131952525;
        public static final int other_attributes_button=2131952544;
        public static final int other_attributes_subtitle=2131952545;
        public static final int peanuts_toggle=2131952551;
        public static final int play_again_button=2131952553;
        public static final int pm=2131952554;
        public static final int previous=2131952555;
        public static final int privacy_link=2131952556;
        public static final int privacy_policy=2131952557;

        public static final int product_information_gl=2131952559;
        public static final int recently_bookmarked_text=2131952564;
        public static final int recently_scanned_button=2131952565;
        public static final int recently_scanned_codes_cleared=2131952566;
        public static final int remove_bookmark=2131952567;
        public static final int removed_bookmark=2131952568;


        public static final int saved_bookmark=2131952583;
        public static final int scan_button=2131952584;
        public static final int search=2131952585;
        public static final int search_for_this_code_only=2131952586;

        public static final int second_fragment_label=2131952592;
        public static final int september=2131952599;
        public static final int sesame_toggle=2131952600;
        public static final int settings=2131952601;
        public static final int settings_announcements_title=2131952602;

        public static final int settings_data_title=2131952619;

        public static final int settings_legal_title=2131952623;

        public static final int settings_personalisation_title=2131952630;
        public static final int settings_title=2131952636;
        public static final int shellfish_toggle=2131952639;

        public static final int skip_tutorial=2131952662;
        public static final int soybeans_toggle=2131952664;

        public static final int speed_title=2131952691;
        public static final int sulphur_toggle=2131952701;
        public static final int terms_link=2131952705;
        public static final int terms_of_use=2131952706;
        public static final int title_activity_splash=2131952719;
        public static final int today=2131952720;
        public static final int tree_nuts_toggle=2131952723;

        public static final int use_staging_mode=2131952728;

        public static final int voice_announcements=2131952756;

        public static final int warning_attention_effect=2131952802;
        public static final int warning_caffeine=2131952803;
        public static final int warning_cancer_birth_defects_reproductive_harm=2131952804;
        public static final int warning_choking_risk=2131952805;

        public static final int warning_combustible=2131952806;
        public static final int warning_corrosive=2131952807;
        public static final int warning_flammable=2131952808;
        public static final int warning_irritant=2131952809;
        public static final int warning_laxative=2131952810;
        public static final int warning_phenylalanine=2131952811;
        public static final int warning_strong_sensitizer=2131952812;
        public static final int warning_suffocation_risk=2131952813;
        public static final int warning_toxic=2131952814;
        public static final int warning_unsuitable_babies=2131952815;
        public static final int warning_unsuitable_children=2131952816;
        public static final int warning_unsuitable_pregnant=2131952817;
        public static final int warnings_button=2131952818;
        public static final int warnings_subtitle=2131952819;
        public static final int wheat_toggle=2131952827;
        public static final int yesterday=2131952830;
        public static final int zapvision_logo=2131952831;

        public static final int inches=2131952164;
        public static final int m=2131952190;
        public static final int ft=2131952122;
        public static final int no_code_seen=2131952511;
        public static final int cm=2131951918;
        public static final int product_information_button = 2131952558;
        public static final int searching=2131952589;
        public static final int entries=2131951990;

        public static final int list_of=2131952182;


        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay=2132017165;
        public static final int AppTheme_PopupOverlay=2132017168;
        public static final int ButtonStyle=2132017449;
        public static final int ToolbarStyle=2132017971;
        public static final int ZapvisionEmbedAppTheme=2132018358;
        public static final int ZapvisionEmbedAppTheme_AppTheme=2132018359;
        public static final int ZapvisionEmbedAppTheme_NoActionBar=2132018360;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ProductInfoButton={2130969248,2130969632};
        public static final int ProductInfoButton_labelPosition=0;
        public static final int ProductInfoButton_showText=1;

        private styleable() {
        }
    }
}
