package inc.bagr.app;

public final class R {
  private R() {}

  public static final class color {
    public static int activityBackground = 0x7f06001b;
    public static int colorPrimary = 0x7f060037;
    public static int iconBackground = 0x7f06007f;
    public static int notification_icon_color = 0x7f0603bb;
    public static int splashscreen_background = 0x7f0603d5;
    private color() {}
  }

  public static final class drawable {
    public static int assets_emoji_picks_1f3c6 = 0x7f080089;
    public static int assets_emoji_picks_1f44f = 0x7f08008a;
    public static int assets_emoji_picks_1f4af = 0x7f08008b;
    public static int assets_emoji_picks_1f4b8 = 0x7f08008c;
    public static int assets_emoji_picks_1f525 = 0x7f08008d;
    public static int assets_emoji_picks_1f64c = 0x7f08008e;
    public static int assets_emoji_picks_1f680 = 0x7f08008f;
    public static int assets_emoji_picks_1f911 = 0x7f080090;
    public static int assets_icons_emptyvault = 0x7f080091;
    public static int ic_launcher_background = 0x7f08011d;
    public static int node_modules_exporouter_assets_arrow_down = 0x7f0801b4;
    public static int node_modules_exporouter_assets_arrow_right = 0x7f0801b5;
    public static int node_modules_exporouter_assets_checkmark = 0x7f0801b6;
    public static int node_modules_exporouter_assets_error = 0x7f0801b7;
    public static int node_modules_exporouter_assets_file = 0x7f0801b8;
    public static int node_modules_exporouter_assets_forward = 0x7f0801b9;
    public static int node_modules_exporouter_assets_pkg = 0x7f0801ba;
    public static int node_modules_exporouter_assets_reactnavigation_elements_backicon = 0x7f0801bb;
    public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 0x7f0801bc;
    public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon = 0x7f0801bd;
    public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon = 0x7f0801be;
    public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon = 0x7f0801bf;
    public static int node_modules_exporouter_assets_sitemap = 0x7f0801c0;
    public static int node_modules_exporouter_assets_unmatched = 0x7f0801c1;
    public static int notification_icon = 0x7f0801c9;
    public static int rn_edit_text_material = 0x7f0801d8;
    public static int splashscreen_logo = 0x7f0801da;
    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f0b004a;
    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;
    public static int ic_launcher_foreground = 0x7f100001;
    public static int ic_launcher_monochrome = 0x7f100002;
    public static int ic_launcher_round = 0x7f100003;
    private mipmap() {}
  }

  public static final class raw {
    public static int assets_brand_bagrwordmark = 0x7f120000;
    public static int assets_brand_kensignature = 0x7f120001;
    public static int assets_fonts_hikasamibold = 0x7f120002;
    public static int assets_fonts_hikasamimedium = 0x7f120003;
    public static int assets_fonts_hikasamiregular = 0x7f120004;
    public static int assets_fonts_hikasamisemibold = 0x7f120005;
    public static int assets_fonts_interblack = 0x7f120006;
    public static int assets_fonts_interbold = 0x7f120007;
    public static int assets_fonts_intermedium = 0x7f120008;
    public static int assets_fonts_interregular = 0x7f120009;
    public static int assets_fonts_intersemibold = 0x7f12000a;
    public static int assets_fonts_spacemonobold = 0x7f12000b;
    public static int assets_fonts_spacemonoregular = 0x7f12000c;
    public static int assets_icons_alarmclock = 0x7f12000d;
    public static int assets_icons_appdiscord = 0x7f12000e;
    public static int assets_icons_appimessage = 0x7f12000f;
    public static int assets_icons_appinstagrambase = 0x7f120010;
    public static int assets_icons_appinstagramdot = 0x7f120011;
    public static int assets_icons_appinstagramlens = 0x7f120012;
    public static int assets_icons_appinstagramring = 0x7f120013;
    public static int assets_icons_appmessages = 0x7f120014;
    public static int assets_icons_appsnapchat = 0x7f120015;
    public static int assets_icons_apptiktok = 0x7f120016;
    public static int assets_icons_bank = 0x7f120017;
    public static int assets_icons_bell = 0x7f120018;
    public static int assets_icons_broadcast = 0x7f120019;
    public static int assets_icons_caretdown16 = 0x7f12001a;
    public static int assets_icons_caretright16 = 0x7f12001b;
    public static int assets_icons_caretup16 = 0x7f12001c;
    public static int assets_icons_cellchevron = 0x7f12001d;
    public static int assets_icons_check16 = 0x7f12001e;
    public static int assets_icons_checkcircle20 = 0x7f12001f;
    public static int assets_icons_checkmark16 = 0x7f120020;
    public static int assets_icons_chevronrightsmall = 0x7f120021;
    public static int assets_icons_clock20 = 0x7f120022;
    public static int assets_icons_clock24 = 0x7f120023;
    public static int assets_icons_clockcounterclockwise = 0x7f120024;
    public static int assets_icons_cloudarrowup = 0x7f120025;
    public static int assets_icons_cloudarrowup24 = 0x7f120026;
    public static int assets_icons_creditcard = 0x7f120027;
    public static int assets_icons_currencycircledollar24 = 0x7f120028;
    public static int assets_icons_devicemobilespeaker = 0x7f120029;
    public static int assets_icons_disc = 0x7f12002a;
    public static int assets_icons_disc20 = 0x7f12002b;
    public static int assets_icons_discord = 0x7f12002c;
    public static int assets_icons_envelopesimple = 0x7f12002d;
    public static int assets_icons_explicitcontent = 0x7f12002e;
    public static int assets_icons_eye = 0x7f12002f;
    public static int assets_icons_eyeclosed = 0x7f120030;
    public static int assets_icons_eyeopen = 0x7f120031;
    public static int assets_icons_fieldok = 0x7f120032;
    public static int assets_icons_fileremove15 = 0x7f120033;
    public static int assets_icons_fire = 0x7f120034;
    public static int assets_icons_gavel = 0x7f120035;
    public static int assets_icons_gavel100 = 0x7f120036;
    public static int assets_icons_globe = 0x7f120037;
    public static int assets_icons_hourglasshigh = 0x7f120038;
    public static int assets_icons_imagesquare = 0x7f120039;
    public static int assets_icons_imagesquare18 = 0x7f12003a;
    public static int assets_icons_info = 0x7f12003b;
    public static int assets_icons_info16 = 0x7f12003c;
    public static int assets_icons_infoprimary20 = 0x7f12003d;
    public static int assets_icons_instagram = 0x7f12003e;
    public static int assets_icons_link = 0x7f12003f;
    public static int assets_icons_lock = 0x7f120040;
    public static int assets_icons_lockkey = 0x7f120041;
    public static int assets_icons_musicnote18 = 0x7f120042;
    public static int assets_icons_musicnotedanger18 = 0x7f120043;
    public static int assets_icons_navbarbg = 0x7f120044;
    public static int assets_icons_package = 0x7f120045;
    public static int assets_icons_password = 0x7f120046;
    public static int assets_icons_plus15 = 0x7f120047;
    public static int assets_icons_sealcheck = 0x7f120048;
    public static int assets_icons_search = 0x7f120049;
    public static int assets_icons_selectcaret42 = 0x7f12004a;
    public static int assets_icons_sheetclose = 0x7f12004b;
    public static int assets_icons_smiley = 0x7f12004c;
    public static int assets_icons_socialgoogle = 0x7f12004d;
    public static int assets_icons_star = 0x7f12004e;
    public static int assets_icons_star14filled = 0x7f12004f;
    public static int assets_icons_star14outline = 0x7f120050;
    public static int assets_icons_star24 = 0x7f120051;
    public static int assets_icons_starnotif = 0x7f120052;
    public static int assets_icons_successcheck = 0x7f120053;
    public static int assets_icons_swipearrow = 0x7f120054;
    public static int assets_icons_tiktok = 0x7f120055;
    public static int assets_icons_trophy = 0x7f120056;
    public static int assets_icons_warning = 0x7f120057;
    public static int assets_icons_x16white = 0x7f120058;
    public static int assets_icons_xbold20 = 0x7f120059;
    public static int assets_icons_youtube = 0x7f12005a;
    public static int keep = 0x7f12005c;
    public static int node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 0x7f12005d;
    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f13001f;
    public static int expo_runtime_version = 0x7f1300bc;
    public static int expo_splash_screen_resize_mode = 0x7f1300bd;
    public static int gcm_defaultSenderId = 0x7f1300cc;
    public static int google_api_key = 0x7f1300d0;
    public static int google_app_id = 0x7f1300d1;
    public static int google_crash_reporting_api_key = 0x7f1300d2;
    public static int google_storage_bucket = 0x7f1300d3;
    public static int project_id = 0x7f1301ad;
    public static int react_native_dev_server_ip = 0x7f1301b1;
    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f14000d;
    public static int Theme_App_SplashScreen = 0x7f1402c5;
    private style() {}
  }
}
