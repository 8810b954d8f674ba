package com.pririlin.marathiritirivaj;

public final class R {

    public static final class color {
        public static int AllDisplayTextColor = 2131099648;
        public static int accent = 2131099674;
        public static int colorAccent = 2131099701;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int colorRecycleViewBackround = 2131099704;
        public static int webViewBackground = 2131100454;
        public static int webViewTextColor = 2131100455;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int button_elevation = 2131165270;
        public static int button_press_elevation = 2131165271;
        public static int card_corner_radius = 2131165272;
        public static int card_elevation = 2131165273;
        public static int fab_margin = 2131165372;
        public static int floating_button_size = 2131165376;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int aaplesan = 2131230760;
        public static int aaplesanswastik = 2131230761;
        public static int btn_pause = 2131230849;
        public static int btn_play = 2131230850;
        public static int circular_progress_combined = 2131230855;
        public static int circular_progress_sweep = 2131230856;
        public static int devastane = 2131230881;
        public static int gray_border_wo_padding = 2131230965;
        public static int ic_autoscroll_stop = 2131230967;
        public static int ic_check_green = 2131230974;
        public static int ic_cross_red = 2131230977;
        public static int ic_music_note_red = 2131230986;
        public static int ic_pause_circle_outline = 2131230987;
        public static int ic_play_autoscroll = 2131230988;
        public static int ic_play_circle_outline = 2131230989;
        public static int ic_progress = 2131230990;
        public static int mhani = 2131231026;
        public static int nityakarma = 2131231065;
        public static int nityakarmaaarti = 2131231066;
        public static int panchang = 2131231080;
        public static int pujesambandhi = 2131231081;
        public static int ring_dotted_base = 2131231082;
        public static int sankhyavishesh = 2131231083;
        public static int shabdkosh = 2131231084;
        public static int vividhmahiti = 2131231088;
        public static int vyakaran = 2131231089;
        public static int vyakaranpr = 2131231090;

        private drawable() {
        }
    }

    public static final class id {
        public static int SCROLLER_ID = 2131361799;
        public static int action_aboutmarathiritirijav = 2131361845;
        public static int action_audio_speed = 2131361846;
        public static int action_removeads = 2131361863;
        public static int action_settings = 2131361864;
        public static int action_speed = 2131361865;
        public static int action_speed_fast = 2131361866;
        public static int action_speed_medium = 2131361867;
        public static int action_speed_slow = 2131361868;
        public static int adView = 2131361872;
        public static int audio_title = 2131361888;
        public static int btn_delete = 2131361909;
        public static int circularProgress = 2131361929;
        public static int cordinatorlayout = 2131361945;
        public static int cordinatorlayout1 = 2131361946;
        public static int cordinatorlayout2 = 2131361947;
        public static int cordinatorlayout3 = 2131361948;
        public static int cordinatorlayout4 = 2131361949;
        public static int etSearch = 2131362002;
        public static int ic_action_play_pause = 2131362092;
        public static int ic_audio_setting = 2131362093;
        public static int ic_font = 2131362094;
        public static int ic_pause_audio = 2131362095;
        public static int ic_play_audio = 2131362096;
        public static int ic_progress_report = 2131362097;
        public static int ic_rate_us = 2131362098;
        public static int ic_repeat = 2131362099;
        public static int ic_repeat_on = 2131362100;
        public static int ic_show_consent = 2131362101;
        public static int list = 2131362129;
        public static int mainHolder = 2131362133;
        public static int media_seekbar = 2131362177;
        public static int pause = 2131362260;
        public static int placeCard = 2131362264;
        public static int placeImage = 2131362265;
        public static int placeName = 2131362266;
        public static int placeNameHolder = 2131362267;
        public static int play = 2131362268;
        public static int play_pause_layout = 2131362269;
        public static int progressPercent = 2131362274;
        public static int readItemsList = 2131362279;
        public static int run_time = 2131362289;
        public static int rvResults = 2131362290;
        public static int seekbar_layout = 2131362311;
        public static int separator = 2131362315;
        public static int showSummaryWebView = 2131362321;
        public static int simple_text_text_view = 2131362323;
        public static int song_anti_progress_view = 2131362332;
        public static int song_progress_view = 2131362333;
        public static int speed_0_5x = 2131362337;
        public static int speed_0_75x = 2131362338;
        public static int speed_1_25x = 2131362339;
        public static int speed_1_5x = 2131362340;
        public static int speed_1_75x = 2131362341;
        public static int speed_1x = 2131362342;
        public static int speed_2x = 2131362343;
        public static int statusIcon = 2131362361;
        public static int text_item = 2131362393;
        public static int title = 2131362402;
        public static int toolbar = 2131362406;
        public static int total_time = 2131362409;
        public static int txtPlayAudio = 2131362419;
        public static int webview = 2131362435;

        private id() {
        }
    }

    public static final class layout {
        public static int aboutus = 2131558428;
        public static int activity_aaplesan_main = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_nityakarma_main = 2131558431;
        public static int activity_popup_play_audio = 2131558432;
        public static int activity_showsummary = 2131558433;
        public static int activity_showsummarywithmusic = 2131558434;
        public static int audio_item = 2131558436;
        public static int content_main = 2131558439;
        public static int item_read_entry = 2131558468;
        public static int popup_search = 2131558554;
        public static int progress_popup = 2131558555;
        public static int row_places = 2131558556;
        public static int simple_text_item = 2131558560;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131689472;
        public static int show_companies_menu = 2131689473;
        public static int show_companies_menu_with_music = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_audiotrack = 2131755008;
        public static int ic_font_size = 2131755009;
        public static int ic_launcher = 2131755010;
        public static int repeat = 2131755011;
        public static int repeat_on = 2131755012;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int eight = 2131886082;
        public static int eighteen = 2131886083;
        public static int eleven = 2131886084;
        public static int fifteen = 2131886085;
        public static int five = 2131886087;
        public static int four = 2131886088;
        public static int fourteen = 2131886089;
        public static int nine = 2131886090;
        public static int ninteen = 2131886091;
        public static int one = 2131886092;
        public static int seven = 2131886093;
        public static int seventeen = 2131886094;
        public static int six = 2131886095;
        public static int sixteen = 2131886096;
        public static int ten = 2131886097;
        public static int thirteen = 2131886098;
        public static int three = 2131886099;
        public static int twelve = 2131886100;
        public static int twenty = 2131886101;
        public static int twentyeight = 2131886102;
        public static int twentyfive = 2131886103;
        public static int twentyfour = 2131886104;
        public static int twentynine = 2131886105;
        public static int twentyone = 2131886106;
        public static int twentyseven = 2131886107;
        public static int twentysix = 2131886108;
        public static int twentythree = 2131886109;
        public static int twentytwo = 2131886110;
        public static int two = 2131886111;

        private raw() {
        }
    }

    public static final class string {
        public static int Developer_working = 2131951616;
        public static int PririLin = 2131951617;
        public static int action_marathi_riti_rivaj = 2131951645;
        public static int action_remove_ads = 2131951646;
        public static int action_settings = 2131951647;
        public static int agree = 2131951648;
        public static int app_name = 2131951650;
        public static int app_ver = 2131951651;
        public static int audio_language_not_supported = 2131951653;
        public static int banner_ad_unit_id = 2131951654;
        public static int change_font = 2131951668;
        public static int contactus_mail = 2131951691;
        public static int content = 2131951692;
        public static int default_web_client_id = 2131951694;
        public static int disagree = 2131951695;
        public static int firebase_database_url = 2131951756;
        public static int full_screen_ad_unit_id = 2131951757;
        public static int gcm_defaultSenderId = 2131951758;
        public static int google_api_key = 2131951759;
        public static int google_app_id = 2131951760;
        public static int google_crash_reporting_api_key = 2131951761;
        public static int google_storage_bucket = 2131951762;
        public static int inapp_purchase_cancel = 2131951765;
        public static int inapp_purchase_restore = 2131951766;
        public static int inapp_purchase_success = 2131951767;
        public static int more_info = 2131951807;
        public static int progress_report = 2131951888;
        public static int project_id = 2131951889;
        public static int showConsent = 2131951901;
        public static int title_aaple_san = 2131951905;
        public static int title_nitya_karma = 2131951906;
        public static int title_select_locale = 2131951907;
        public static int title_summary = 2131951908;
        public static int title_vykaran = 2131951909;
        public static int unable_to_play_audio = 2131951910;
        public static int userConsentForm = 2131951911;
        public static int userEUShowOptions = 2131951912;
        public static int userEUShowOptionsValue = 2131951913;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int AppTheme_AppBarOverlay = 2132017164;
        public static int AppTheme_NoActionBar = 2132017165;
        public static int AppTheme_PopupOverlay = 2132017166;

        private style() {
        }
    }

    private R() {
    }
}
