package com.quanotra.moge.base;

public final class R {
    private R() {}

    public static final class attr {
        public static int logoAlpha = 2130903922;
        public static int logoPadding = 2130903924;
        public static int logoPosition = 2130903925;
        public static int logoScale = 2130903926;

        private attr() {}
    }

    public static final class color {
        public static int base_cs_common_btn = 2131034155;

        private color() {}
    }

    public static final class drawable {
        public static int base_db_common_bg = 2131165338;
        public static int base_db_common_btn = 2131165339;
        public static int base_db_common_btn_disenable = 2131165340;
        public static int base_db_corner10_white = 2131165341;
        public static int base_db_corner15_white = 2131165342;
        public static int base_db_corner20_top_white = 2131165343;
        public static int base_db_dialog_cancel = 2131165344;
        public static int base_db_dialog_confirm = 2131165345;
        public static int base_ds_common_btn = 2131165346;
        public static int db_toast_bg = 2131165489;
        public static int ic_common_bg = 2131165543;
        public static int ic_toast_cuo = 2131165573;
        public static int ic_toast_dui = 2131165574;
        public static int ic_unlock_btn = 2131165575;
        public static int ic_unlock_close = 2131165576;
        public static int ic_unlock_dialog_bg = 2131165577;
        public static int ic_unlock_logo = 2131165578;
        public static int ic_unlock_member = 2131165579;
        public static int ic_unlock_title = 2131165580;
        public static int ic_vip_logo = 2131165581;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_left = 2131231730;
        public static int bottom_right = 2131231733;
        public static int center = 2131232137;
        public static int clContent = 2131232278;
        public static int iv = 2131235974;
        public static int ivClose = 2131235983;
        public static int ivMember = 2131235990;
        public static int ivUnlock = 2131235995;
        public static int ll = 2131238196;
        public static int top_left = 2131243749;
        public static int top_right = 2131243751;
        public static int tv_txt = 2131244010;
        public static int viewTopLine = 2131244863;

        private id() {}
    }

    public static final class layout {
        public static int base_top_view = 2131427382;
        public static int dialog_unlock = 2131427418;
        public static int img_toast = 2131427430;

        private layout() {}
    }

    public static final class styleable {
        public static int LogoImageView_logoAlpha;
        public static int LogoImageView_logoPadding = 1;
        public static int LogoImageView_logoPosition = 2;
        public static int LogoImageView_logoScale = 3;
        public static int[] LogoImageView = {2130903922, 2130903924, 2130903925, 2130903926};

        private styleable() {}
    }
}
