package com.android.base;

public final class R {
  private R() {}

  public static final class animator {
    private animator() {}

    public static int bounce_interpolator = 2130837504;

    public static int press_zoom = 2130837539;

    public static int scale_in = 2130837540;

    public static int scale_out = 2130837541;
  }

  public static final class color {
    private color() {}

    public static int _F7B815 = 2131034113;

    public static int _FABE23 = 2131034114;

    public static int _FFF200 = 2131034115;

    public static int black = 2131034163;

    public static int black_50 = 2131034176;

    public static int gray_505050 = 2131034248;

    public static int gray_7F8492 = 2131034249;

    public static int gray_CD = 2131034250;

    public static int gray_EEEEEE = 2131034251;

    public static int grey_878787 = 2131034252;

    public static int main_color = 2131034629;

    public static int main_color_light = 2131034630;

    public static int protocol_color = 2131034853;

    public static int purple_200 = 2131034897;

    public static int purple_500 = 2131034898;

    public static int purple_700 = 2131034899;

    public static int teal_200 = 2131034915;

    public static int teal_700 = 2131034916;

    public static int transparent = 2131034921;

    public static int white = 2131034956;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_cancel = 2131165446;

    public static int bg_discount_red = 2131165447;

    public static int bg_submit = 2131165450;

    public static int bg_wel = 2131165453;

    public static int btn_bg_blue = 2131165454;

    public static int btn_bg_red = 2131165455;

    public static int db_corner_10_white = 2131165474;

    public static int dialog_bg = 2131165515;

    public static int dislike_icon = 2131165516;

    public static int ic_launcher_background = 2131165561;

    public static int ic_launcher_foreground = 2131165562;

    public static int icon_close = 2131165582;

    public static int mediation_btn_bg_creative = 2131167379;

    public static int pg = 2131167707;

    public static int public_fff_fff_12_bg = 2131167772;

    public static int public_fff_fff_16_bg = 2131167773;

    public static int tt_ad_cover_btn_begin_bg = 2131167803;

    public static int web_ad_time_bg = 2131167853;
  }

  public static final class id {
    private id() {}

    public static int ad_contentPanel = 2131230868;

    public static int ad_title_creative_btn_layout = 2131230876;

    public static int app_info = 2131231180;

    public static int app_logo = 2131231182;

    public static int app_name = 2131231183;

    public static int author_name = 2131231301;

    public static int banner = 2131231433;

    public static int btn_cancel = 2131231847;

    public static int btn_listitem_creative = 2131231849;

    public static int btn_listitem_remove = 2131231850;

    public static int btn_listitem_stop = 2131231851;

    public static int btn_update = 2131231857;

    public static int cancel = 2131232052;

    public static int confirm = 2131232361;

    public static int demo_native_ad_call_to_action = 2131232734;

    public static int demo_native_ad_content = 2131232735;

    public static int demo_native_ad_icon = 2131232736;

    public static int demo_native_ad_media_view = 2131232737;

    public static int demo_native_ad_title = 2131232738;

    public static int edt_feedback_constract = 2131233294;

    public static int edt_feedback_content = 2131233295;

    public static int edt_feedback_title = 2131233296;

    public static int et = 2131233647;

    public static int fl_content = 2131234042;

    public static int horizontalScrollView = 2131235250;

    public static int icon_close = 2131235534;

    public static int icon_source_layout = 2131235537;

    public static int img_1 = 2131235738;

    public static int img_back = 2131235739;

    public static int img_close_dialog = 2131235740;

    public static int img_new_type = 2131235745;

    public static int img_privacy = 2131235746;

    public static int img_splash_load = 2131235747;

    public static int iv = 2131235974;

    public static int iv_listitem_dislike = 2131236000;

    public static int iv_listitem_dislike_layout = 2131236001;

    public static int iv_listitem_icon = 2131236003;

    public static int iv_listitem_image = 2131236004;

    public static int iv_listitem_image1 = 2131236005;

    public static int iv_listitem_image2 = 2131236006;

    public static int iv_listitem_image3 = 2131236007;

    public static int iv_listitem_video = 2131236008;

    public static int layout_ad = 2131237953;

    public static int layout_base_dialog_parents = 2131237957;

    public static int layout_bg = 2131237958;

    public static int layout_image_group = 2131237960;

    public static int layout_login_btn = 2131237961;

    public static int layout_rc_bg = 2131237964;

    public static int layout_right = 2131237965;

    public static int layout_title = 2131237969;

    public static int layout_title_back = 2131237970;

    public static int layout_title_title = 2131237971;

    public static int layout_title_top_line = 2131237972;

    public static int layout_update = 2131237973;

    public static int ll = 2131238196;

    public static int ll_login = 2131238204;

    public static int ll_login_qq = 2131238205;

    public static int logo_area = 2131238283;

    public static int native_ad_view = 2131239137;

    public static int package_size = 2131240967;

    public static int permissions_content = 2131241075;

    public static int permissions_url = 2131241076;

    public static int pg1 = 2131241101;

    public static int privacy_agreement = 2131241339;

    public static int progressBar1 = 2131241347;

    public static int reg_url = 2131242211;

    public static int rv_list = 2131242604;

    public static int rv_list_news = 2131242605;

    public static int splash_ad_container = 2131243114;

    public static int splash_ad_skip = 2131243115;

    public static int tt_ad_logo = 2131243868;

    public static int tvCancel = 2131243938;

    public static int tvConfirm = 2131243940;

    public static int tvContent = 2131243941;

    public static int tvTitle = 2131243965;

    public static int tv_cancel = 2131243978;

    public static int tv_confirm = 2131243980;

    public static int tv_content = 2131243981;

    public static int tv_dialog_cancle = 2131243985;

    public static int tv_dialog_content = 2131243986;

    public static int tv_dialog_enter = 2131243987;

    public static int tv_dialog_title = 2131243988;

    public static int tv_hot = 2131243991;

    public static int tv_listitem_ad_desc = 2131243992;

    public static int tv_listitem_ad_source = 2131243993;

    public static int tv_listitem_ad_title = 2131243994;

    public static int tv_msg = 2131243996;

    public static int tv_position = 2131243997;

    public static int tv_qq_login = 2131243999;

    public static int tv_search = 2131244000;

    public static int tv_source_desc_layout = 2131244002;

    public static int tv_submit_feedback = 2131244003;

    public static int tv_sure = 2131244004;

    public static int tv_time = 2131244006;

    public static int tv_title = 2131244007;

    public static int tv_tourist_login = 2131244009;

    public static int tv_update = 2131244011;

    public static int tv_wechart_login = 2131244012;

    public static int tv_word = 2131244013;

    public static int version_name = 2131244781;

    public static int view_bg = 2131244864;

    public static int view_line = 2131244869;

    public static int webView = 2131245340;

    public static int webview1 = 2131245342;

    public static int wv_content = 2131245690;
  }

  public static final class layout {
    private layout() {}

    public static int activity_feedback = 2131427357;

    public static int activity_search_web = 2131427366;

    public static int activity_splash_ad_show = 2131427368;

    public static int activity_splash_web_ad = 2131427369;

    public static int activity_web = 2131427374;

    public static int activity_words = 2131427375;

    public static int activity_wxentry = 2131427376;

    public static int activity_wxpayentry = 2131427377;

    public static int dialog_base = 2131427401;

    public static int dialog_fragment_logopin = 2131427408;

    public static int dialog_interstital_ad_layout = 2131427409;

    public static int dialog_login_layout = 2131427410;

    public static int dialog_privacy_layout = 2131427412;

    public static int dialog_public_text = 2131427413;

    public static int dialog_public_tips = 2131427414;

    public static int dialog_reward_web_ad_layout = 2131427415;

    public static int dialog_tips = 2131427417;

    public static int dialog_update_layout = 2131427419;

    public static int item_feedback_layout = 2131427433;

    public static int item_news = 2131427435;

    public static int item_word = 2131427437;

    public static int mediation_listitem_ad_download_btn_layout = 2131429223;

    public static int mediation_listitem_ad_group_pic = 2131429224;

    public static int mediation_listitem_ad_icon_source_layout = 2131429225;

    public static int mediation_listitem_ad_large_pic = 2131429226;

    public static int mediation_listitem_ad_large_video = 2131429227;

    public static int mediation_listitem_ad_small_pic = 2131429228;

    public static int mediation_listitem_ad_title_creative_btn_layout = 2131429229;

    public static int mediation_listitem_ad_vertical_pic = 2131429230;

    public static int native_ad_custom_view = 2131429264;

    public static int top_notice_layout = 2131429444;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bg_wel = 2131623937;

    public static int ic_launcher = 2131623959;

    public static int icon_check_privacy_bg = 2131624012;

    public static int icon_close_login_bg = 2131624013;

    public static int icon_floating_ad = 2131624014;

    public static int icon_news_1_bg = 2131624015;

    public static int icon_news_2_bg = 2131624016;

    public static int icon_normal_privacy_bg = 2131624017;

    public static int icon_qq_bg = 2131624018;

    public static int icon_serach_bg = 2131624019;

    public static int icon_upload_photo_bg = 2131624020;

    public static int icon_vip_wx_pay_bg = 2131624022;

    public static int icon_weichart_bg = 2131624023;

    public static int img_back_black_bg = 2131624024;

    public static int img_back_white_bg = 2131624025;

    public static int img_login_title = 2131624031;

    public static int tv_login_title_text = 2131624049;
  }

  public static final class string {
    private string() {}

    public static int aliyun_key = 2131820591;

    public static int app_id = 2131820593;

    public static int app_name = 2131820594;

    public static int company_name = 2131820614;

    public static int contact_number = 2131820615;

    public static int csj_id = 2131820616;

    public static int permission_list = 2131822389;

    public static int personal_info_collection = 2131822390;

    public static int privacy_agreement = 2131822391;

    public static int qq_app_id = 2131822468;

    public static int record_number = 2131822469;

    public static int taku_app_id = 2131822499;

    public static int taku_app_key = 2131822500;

    public static int third_party_sdk = 2131822503;

    public static int umeng_key = 2131822515;

    public static int user_agreement = 2131822516;

    public static int vip_agreement = 2131822517;

    public static int wx_id = 2131822519;

    public static int wx_secret = 2131822520;
  }

  public static final class style {
    private style() {}

    public static int BaseDialogAnim = 2131886370;

    public static int BaseDialogStyle = 2131886371;

    public static int Theme_MvvmDemo = 2131886746;

    public static int mydialog = 2131887257;
  }

  public static final class xml {
    private xml() {}

    public static int anythink_bk_gdt_file_path = 2132017152;

    public static int anythink_bk_tt_file_path = 2132017153;

    public static int backup_rules = 2132017154;

    public static int bd_file_paths = 2132017155;

    public static int data_extraction_rules = 2132017156;

    public static int file_paths_public = 2132017157;

    public static int gdt_file_path = 2132017158;
  }
}
