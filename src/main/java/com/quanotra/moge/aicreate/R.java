package com.quanotra.moge.aicreate;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int bg_vip_card = 2131165451;

        public static int cltop_tab_bg = 2131165470;

        public static int db_background_dialog = 2131165472;

        public static int db_home_tab1_bg = 2131165475;

        public static int db_hometab_bz_bg = 2131165476;

        public static int db_video_input = 2131165493;

        public static int ds_item_border = 2131165517;

        public static int ic_do_same_style = 2131165544;

        public static int ic_download = 2131165545;

        public static int ic_download_btn = 2131165546;

        public static int ic_download_logo = 2131165547;

        public static int ic_download_wallpaper = 2131165548;

        public static int ic_home_appname = 2131165549;

        public static int ic_home_beauty = 2131165550;

        public static int ic_home_cartton = 2131165551;

        public static int ic_home_jt = 2131165552;

        public static int ic_home_jx = 2131165553;

        public static int ic_home_list_bg = 2131165554;

        public static int ic_home_scenery = 2131165555;

        public static int ic_home_select = 2131165556;

        public static int ic_home_vipcenter = 2131165557;

        public static int ic_hometab_bz1 = 2131165558;

        public static int ic_indicator_res_home = 2131165559;

        public static int ic_setup_btn = 2131165571;

        public static int ic_vip_logo = 2131165581;
    }

    public static final class id {
        private id() {}

        public static int cardView = 2131232060;

        public static int clBottom = 2131232277;

        public static int clInput = 2131232279;

        public static int clTop = 2131232284;

        public static int fl = 2131234041;

        public static int frameAd = 2131234171;

        public static int imageView = 2131235725;

        public static int ivImage = 2131235987;

        public static int ivIndicator = 2131235988;

        public static int ivLogo = 2131235989;

        public static int ivSetup = 2131235993;

        public static int ivVipLogo = 2131235996;

        public static int llMore = 2131238199;

        public static int player = 2131241199;

        public static int recyleView = 2131242208;

        public static int root = 2131242453;

        public static int rvList = 2131242602;

        public static int tabLayout = 2131243384;

        public static int titleBar = 2131243599;

        public static int tvCancel = 2131243938;

        public static int tvDownload = 2131243943;

        public static int tvDownloadWallpaper = 2131243944;

        public static int tvKeyword = 2131243948;

        public static int tvSetup = 2131243959;

        public static int tvSetupAll = 2131243960;

        public static int tvSetupDeskWallpaper = 2131243961;

        public static int tvSetupLockWallpaper = 2131243962;

        public static int tvStyle = 2131243963;

        public static int tvTabName = 2131243964;

        public static int tvTitle = 2131243965;

        public static int tvVip = 2131243971;

        public static int vOverlay = 2131244680;

        public static int videoView = 2131244855;

        public static int viewPager = 2131244862;

        public static int viewTopLine = 2131244863;

        public static int web_ad_container = 2131245341;
    }

    public static final class layout {
        private layout() {}

        public static int activity_home_list = 2131427358;

        public static int activity_image_avatar_detail = 2131427359;

        public static int activity_image_home_detail = 2131427360;

        public static int activity_image_pyq_detail = 2131427361;

        public static int dialog_wallpaper_setup = 2131427421;

        public static int fragment_avatar = 2131427422;

        public static int fragment_home2 = 2131427424;

        public static int fragment_image_res_list = 2131427425;

        public static int fragment_wallpaper = 2131427428;

        public static int fragment_wallpaper_video = 2131427429;

        public static int item_layout = 2131427434;

        public static int item_tab_layout = 2131427436;

        public static int list_home_homehot = 2131429188;

        public static int list_home_item_test = 2131429189;

        public static int list_item_category_card = 2131429190;

        public static int list_item_home_header_top = 2131429191;

        public static int list_item_homeimg = 2131429192;

        public static int list_item_image_ad = 2131429193;

        public static int list_item_image_avatar = 2131429194;

        public static int list_item_image_pyq = 2131429195;

        public static int list_item_image_res = 2131429196;

        public static int list_item_image_wallpaper = 2131429197;

        public static int list_item_video_res = 2131429199;

        public static int tab_item_res_home = 2131429442;

        public static int tab_item_res_home3 = 2131429443;
    }
}
