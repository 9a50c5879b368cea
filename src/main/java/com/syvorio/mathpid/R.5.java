package com.syvorio.mathpid;

// Holds the nested drawable, font and id classes, whose constants are resource
// identifiers used by the application.
public final class R {

    public static final class drawable {
        private drawable() {}

        public static final int img_ab_09 = 2131231525;

        public static final int img_ab_tab_p_01 = 2131231526;

        public static final int img_ab_tab_p_02 = 2131231527;

        public static final int img_ab_tab_p_03 = 2131231528;

        public static final int img_ab_tab_p_04 = 2131231529;

        public static final int img_ab_tab_p_05 = 2131231530;

        public static final int img_ac_membership = 2131231531;

        public static final int img_ac_membership_tablet = 2131231532;

        public static final int img_america = 2131231533;

        public static final int img_america_32x26 = 2131231534;

        public static final int img_card = 2131231535;

        public static final int img_cl_character04 = 2131231536;

        public static final int img_cl_character05 = 2131231537;

        public static final int img_cl_character06 = 2131231538;

        public static final int img_cl_tie_level = 2131231539;

        public static final int img_courseline_color_middle_01 = 2131231540;

        public static final int img_courseline_color_middle_02 = 2131231541;

        public static final int img_courseline_color_start_01 = 2131231542;

        public static final int img_cs_coutomer_01 = 2131231543;

        public static final int img_dt_level_06_off = 2131231544;

        public static final int img_england = 2131231545;

        public static final int img_england_32x26 = 2131231546;

        public static final int img_game_catch_block = 2131231547;

        public static final int img_game_go_pilot = 2131231548;

        public static final int img_game_math_farm = 2131231549;

        public static final int img_game_mathchool = 2131231550;

        public static final int img_game_mathcraft = 2131231551;

        public static final int img_game_penguin = 2131231552;

        public static final int img_goodjob = 2131231553;

        public static final int img_india = 2131231554;

        public static final int img_india_32x26 = 2131231555;

        public static final int img_keepgoing = 2131231556;

        public static final int img_kr = 2131231558;

        public static final int img_kor_32x26 = 2131231557;

        public static final int img_list_check = 2131231559;

        public static final int img_mb_create_account = 2131231560;

        public static final int img_mb_create_account_tablet = 2131231561;

        public static final int img_mb_password = 2131231562;

        public static final int img_myroom = 2131231563;

        public static final int img_nt_character_01 = 2131231564;

        public static final int img_ob_main = 2131231565;

        public static final int img_ob_num_01 = 2131231566;

        public static final int img_ob_num_02 = 2131231567;

        public static final int img_ob_num_03 = 2131231568;

        public static final int img_ob_step_01 = 2131231569;

        public static final int img_ob_step_01_kr = 2131231570;

        public static final int img_ob_step_01_kr_tablet = 2131231571;

        public static final int img_ob_step_02 = 2131231572;

        public static final int img_ob_step_02_kr = 2131231573;

        public static final int img_ob_step_02_kr_tablet = 2131231574;

        public static final int img_ob_step_02_tablet = 2131231575;

        public static final int img_ob_step_03 = 2131231576;

        public static final int img_ob_step_03_kr = 2131231577;

        public static final int img_ob_step_03_kr_tablet = 2131231578;

        public static final int img_ob_step_03_tablet = 2131231579;

        public static final int img_oc_character_result_01 = 2131231580;

        public static final int img_oc_character_result_02 = 2131231581;

        public static final int img_oc_character_result_03 = 2131231582;

        public static final int img_oc_character_result_04 = 2131231583;

        public static final int img_oc_character_result_05 = 2131231584;

        public static final int img_oc_character_result_06 = 2131231585;

        public static final int img_oc_step4_02_335x148_en = 2131231586;

        public static final int img_ocr_character = 2131231587;

        public static final int img_ocr_error_en = 2131231588;

        public static final int img_ocr_error_ko = 2131231589;

        public static final int img_pr_character04 = 2131231590;

        public static final int img_pr_character05 = 2131231591;

        public static final int img_pr_character06 = 2131231592;

        public static final int img_pr_character_01 = 2131231593;

        public static final int img_pr_character_02 = 2131231594;

        public static final int img_pr_character_03 = 2131231595;

        public static final int img_professor_k_small = 2131231596;

        public static final int img_professork = 2131231597;

        public static final int img_tab_l_courseline_color_middle_01 = 2131231598;

        public static final int img_tab_l_courseline_color_start_01 = 2131231599;

        public static final int img_tab_l_courseline_white_middle_02 = 2131231600;

        public static final int img_tab_p_courseline_color_middle_01 = 2131231601;

        public static final int img_tab_p_courseline_color_middle_02 = 2131231602;

        public static final int img_tab_p_courseline_color_start_01 = 2131231603;

        public static final int img_temp_crown = 2131231604;

        public static final int img_text_arrow = 2131231605;

        public static final int img_textbox_tail_down = 2131231606;

        public static final int img_tryagain = 2131231607;

        public static final int img_visualtxt_cl_tle_01 = 2131231608;

        public static final int img_visuatxt_cl_land_tle_01 = 2131231609;

        public static final int img_wifi_3x = 2131231610;

        public static final int last_visual_trophy = 2131231612;

        public static final int left = 2131231613;

        public static final int levelup = 2131231614;

        public static final int loading = 2131231615;

        public static final int logo_mo_164_x_26 = 2131231616;

        public static final int logo_mo_275_x_43 = 2131231617;

        public static final int logo_mo_275_x_43_ko = 2131231618;

        public static final int logo_mo_kr_150_x_26_3x = 2131231619;

        public static final int logo_sign_in = 2131231620;

        public static final int logo_symbol_mo_160_x_90_white = 2131231621;

        public static final int logo_text_mo_230_x_60_white = 2131231622;

        public static final int main_img_game_catch_block = 2131231634;

        public static final int main_img_game_go_pilot = 2131231635;

        public static final int main_img_game_math_farm = 2131231636;

        public static final int main_img_game_mathchool = 2131231637;

        public static final int main_img_game_mathcraft = 2131231638;

        public static final int main_img_game_penguin = 2131231639;

        public static final int map_cell = 2131231640;

        public static final int map_cell_bg = 2131231641;

        public static final int mia_img_dt_notice01 = 2131231653;

        public static final int mia_img_dt_notice02 = 2131231654;

        public static final int mia_img_dt_start = 2131231655;

        public static final int myclass_completed_text = 2131231693;

        public static final int new_img_ob_step_02_kr = 2131231695;

        public static final int new_img_ob_step_02_kr_tablet = 2131231696;

        public static final int ob_splash_logo = 2131231710;

        public static final int ocr_circle_detail = 2131231711;

        public static final int ocr_circle_medium = 2131231712;

        public static final int ocr_circle_small = 2131231713;

        public static final int ocr_detail_line_divider = 2131231714;

        public static final int ocr_gray_dotted_line_vertical = 2131231715;

        public static final int peter = 2131231718;

        public static final int peter__img_dt_notice02 = 2131231719;

        public static final int peter_hm_facili_01 = 2131231720;

        public static final int peter_img_dt_notice01 = 2131231721;

        public static final int peter_img_dt_start = 2131231722;

        public static final int pidy_img_dt_notice01 = 2131231723;

        public static final int pidy_img_dt_notice02 = 2131231724;

        public static final int pidy_img_dt_start = 2131231725;

        public static final int pidy_junior = 2131231726;

        public static final int pidy_senior = 2131231727;

        public static final int placeholder = 2131231728;

        public static final int prize_01 = 2131231729;

        public static final int prize_02 = 2131231730;

        public static final int prize_03 = 2131231731;

        public static final int progress_bar_style = 2131231732;

        public static final int question_gray = 2131231733;

        public static final int rachael = 2131231734;

        public static final int racheal_img_dt_notice01 = 2131231735;

        public static final int racheal_img_dt_notice02 = 2131231736;

        public static final int racheal_img_dt_start = 2131231737;

        public static final int ranking_blur = 2131231738;

        public static final int ranking_blur_2 = 2131231739;

        public static final int rect_blue = 2131231740;

        public static final int rect_gradient_blue = 2131231741;

        public static final int rect_gradient_green = 2131231742;

        public static final int rect_gradient_mint = 2131231743;

        public static final int rect_gradient_orange = 2131231744;

        public static final int rect_gradient_purple = 2131231745;

        public static final int rect_gradient_red = 2131231746;

        public static final int rect_gray = 2131231747;

        public static final int rect_green = 2131231748;

        public static final int rect_mint = 2131231749;

        public static final int rect_orange = 2131231750;

        public static final int rect_purple = 2131231751;

        public static final int rect_r15_gray = 2131231752;

        public static final int rect_r15_gray_blue = 2131231753;

        public static final int rect_r15_gray_green = 2131231754;

        public static final int rect_r15_gray_mint = 2131231755;

        public static final int rect_r15_gray_orange = 2131231756;

        public static final int rect_r15_gray_purple = 2131231757;

        public static final int rect_r15_gray_red = 2131231758;

        public static final int rect_r15_white_blue = 2131231759;

        public static final int rect_r15_white_gray = 2131231760;

        public static final int rect_r15_white_green = 2131231761;

        public static final int rect_r15_white_mint = 2131231762;

        public static final int rect_r15_white_orange = 2131231763;

        public static final int rect_r15_white_purple = 2131231764;

        public static final int rect_r15_white_red = 2131231765;

        public static final int rect_r20_eee = 2131231766;

        public static final int rect_r20_eee_new = 2131231767;

        public static final int rect_red = 2131231768;

        public static final int rect_transparent = 2131231769;

        public static final int red_rectangle = 2131231770;

        public static final int right = 2131231771;

        public static final int rounded_corner_left = 2131231772;

        public static final int rounded_corner_right = 2131231773;

        public static final int scrollbar_track_blue = 2131231774;

        public static final int seek_bar_ai_distribution = 2131231775;

        public static final int seek_bar_ai_distribution_thumb = 2131231776;

        public static final int seek_bar_ai_distribution_thumb_gray = 2131231777;

        public static final int seek_bar_ai_distribution_thumb_green = 2131231778;

        public static final int seek_bar_ai_distribution_thumb_mint = 2131231779;

        public static final int seek_bar_ai_distribution_thumb_orange = 2131231780;

        public static final int seek_bar_ai_distribution_thumb_purple = 2131231781;

        public static final int seek_bar_ai_distribution_thumb_red = 2131231782;

        public static final int seek_bar_bg_ai_distribution_drawable = 2131231783;

        public static final int seek_bar_bg_drawable = 2131231784;

        public static final int seek_bar_level_result = 2131231785;

        public static final int seek_bar_progress_drawable = 2131231786;

        public static final int seek_bar_thumb = 2131231787;

        public static final int seek_bar_thumb_gray = 2131231788;

        public static final int selector_purchase = 2131231789;

        public static final int selector_purchase_subscription = 2131231790;

        public static final int selector_signup = 2131231791;

        public static final int shape_arrow_down = 2131231792;

        public static final int shape_arrow_up = 2131231793;

        public static final int shape_bg_wing_info = 2131231794;

        public static final int shape_dotted_rect = 2131231795;

        public static final int sopia_img_dt_notice01 = 2131231796;

        public static final int sopia_img_dt_notice02 = 2131231797;

        public static final int sopia_img_dt_start = 2131231798;

        public static final int test_complete_bg_light = 2131231801;

        public static final int test_complete_bling = 2131231802;

        public static final int test_complete_img = 2131231803;

        public static final int thumb = 2131231805;

        public static final int thumb_grade_progress = 2131231806;

        public static final int thumb_grade_progress_green = 2131231807;

        public static final int thumb_grade_progress_mint = 2131231808;

        public static final int thumb_grade_progress_now = 2131231809;

        public static final int thumb_grade_progress_orange = 2131231810;

        public static final int thumb_grade_progress_purple = 2131231811;

        public static final int thumb_grade_progress_red = 2131231812;

        public static final int track = 2131231815;

        public static final int wing_icon_28_23 = 2131231816;

        public static final int wing_icon_aablue_28 = 2131231817;

        public static final int wing_icon_aagray = 2131231818;

        public static final int wing_oops = 2131231819;
    }

    public static final class font {
        private font() {}

        public static final int baloobhaina2_extrabold = 2131296256;

        public static final int baloobhaina2_medium = 2131296257;

        public static final int notodans_bold = 2131296258;

        public static final int notodans_light = 2131296259;

        public static final int notodans_medium = 2131296260;
    }

    public static final class id {

        public static final int View_margintop_subject = 2131361809;

        public static final int accuracy_progress = 2131361844;

        public static final int ai_chart_tooltip = 2131361872;

        public static final int ai_chart_tooltip_alert = 2131361873;

        public static final int ai_chart_tooltip_tail = 2131361874;

        public static final int ai_image_area = 2131361875;

        public static final int ai_level_test_layout = 2131361876;

        public static final int ai_level_test_layout1 = 2131361877;

        public static final int ai_on_blur = 2131361878;

        public static final int ai_on_icon = 2131361879;

        public static final int ai_on_icon1 = 2131361880;

        public static final int answerWebView = 2131361891;

        public static final int app_bar_layout = 2131361894;

        public static final int arrow1 = 2131361896;

        public static final int back_btn_image_view = 2131361904;

        public static final int body = 2131361918;

        public static final int bottom = 2131361919;

        public static final int bottom_box_bottom_guideline = 2131361921;

        public static final int bottom_box_left_guideline = 2131361922;

        public static final int bottom_box_right_guideline = 2131361923;

        public static final int bottom_box_top_guideline = 2131361924;

        public static final int bottom_dialog_guideline = 2131361925;

        public static final int bottom_guideline = 2131361926;

        public static final int bottom_guideline_dialog_box = 2131361927;

        public static final int bottom_guideline_drawer = 2131361928;

        public static final int bottom_guideline_item_leftitem = 2131361929;

        public static final int bottom_guideline_page3 = 2131361930;

        public static final int bottom_guideline_thumb = 2131361931;

        public static final int bottom_guideline_track = 2131361932;

        public static final int bottom_guidline = 2131361933;

        public static final int bottom_nsv_guideline = 2131361934;

        public static final int bottom_sheet = 2131361935;

        public static final int bottom_tab_guideline = 2131361936;

        public static final int bt_edit = 2131361946;

        public static final int bt_premium = 2131361947;

        public static final int btn = 2131361948;

        public static final int btnAlbum = 2131361949;

        public static final int btnAmerica = 2131361950;

        public static final int btnBack = 2131361951;

        public static final int btnBadgeQuest = 2131361952;

        public static final int btnCamera = 2131361953;

        public static final int btnCapture = 2131361954;

        public static final int btnClear = 2131361955;

        public static final int btnClose = 2131361956;

        public static final int btnConceptCheck = 2131361957;

        public static final int btnContainer = 2131361958;

        public static final int btnCrop = 2131361959;

        public static final int btnDraw = 2131361960;

        public static final int btnEditProfile = 2131361961;

        public static final int btnEngland = 2131361962;

        public static final int btnEraser = 2131361963;

        public static final int btnError = 2131361964;

        public static final int btnFullpage = 2131361965;

        public static final int btnGamecenter = 2131361966;

        public static final int btnGoBack = 2131361967;

        public static final int btnHelp = 2131361968;

        public static final int btnHistory = 2131361969;

        public static final int btnIndia = 2131361970;

        public static final int btnKorea = 2131361971;

        public static final int btnLevelTest1 = 2131361972;

        public static final int btnLevelTest2 = 2131361973;

        public static final int btnMyRoom = 2131361974;

        public static final int btnOk = 2131361975;

        public static final int btnProgressReport = 2131361976;

        public static final int btnRedo = 2131361977;

        public static final int btnScrollToNext = 2131361978;

        public static final int btnStart = 2131361979;

        public static final int btnStart1 = 2131361980;

        public static final int btnStart2 = 2131361981;

        public static final int btnUndo = 2131361982;

        public static final int btnWing = 2131361983;

        public static final int btnWorksheet = 2131361984;

        public static final int bubbleTip = 2131361985;

        public static final int button_area_group = 2131361987;

        public static final int button_box = 2131361988;

        public static final int card_0 = 2131361993;

        public static final int card_1 = 2131361994;

        public static final int card_2 = 2131361995;

        public static final int cb_accept_the_terms = 2131361997;

        public static final int cb_consent_of_collection = 2131361998;

        public static final int cb_consent_to_receive = 2131361999;

        public static final int cb_fourteen = 2131362000;

        public static final int cb_full_agreement = 2131362001;

        public static final int cell00 = 2131362002;

        public static final int cell01 = 2131362003;

        public static final int cell02 = 2131362004;

        public static final int cell03 = 2131362005;

        public static final int cell04 = 2131362006;

        public static final int cell05 = 2131362007;

        public static final int cell06 = 2131362008;

        public static final int cell07 = 2131362009;

        public static final int cell08 = 2131362010;

        public static final int cell09 = 2131362011;

        public static final int cell10 = 2131362012;

        public static final int cell11 = 2131362013;

        public static final int cell12 = 2131362014;

        public static final int cell13 = 2131362015;

        public static final int cell14 = 2131362016;

        public static final int cell15 = 2131362017;

        public static final int centerVerticalGuide = 2131362021;

        public static final int center_guide = 2131362022;

        public static final int center_guideline = 2131362023;

        public static final int center_guideline_ai = 2131362024;

        public static final int center_guideline_page1 = 2131362025;

        public static final int center_tab_guideline = 2131362027;

        public static final int characterGuide = 2131362032;

        public static final int character_area = 2131362033;

        public static final int character_area_top_text = 2131362034;

        public static final int circle_dot_indicator = 2131362039;

        public static final int circle_indicator_about = 2131362040;

        public static final int circle_indicator_on_boarding = 2131362041;

        public static final int circle_indicator_tutorial = 2131362042;

        public static final int ck_all = 2131362043;

        public static final int ck_select = 2131362044;

        public static final int clAnswerBg = 2131362045;

        public static final int clBadCompletePopupBg = 2131362046;

        public static final int clBgWall = 2131362047;

        public static final int clIndex = 2131362048;

        public static final int clLastProblemPopupBg = 2131362049;

        public static final int clPopupBg = 2131362050;

        public static final int clStageCard = 2131362051;

        public static final int clTime = 2131362052;

        public static final int cl_accept_the_terms = 2131362053;

        public static final int cl_add_profile = 2131362054;

        public static final int cl_ai_on = 2131362055;

        public static final int cl_all_earn_used_box = 2131362056;

        public static final int cl_auto = 2131362057;

        public static final int cl_back_btn = 2131362058;

        public static final int cl_bottom = 2131362059;

        public static final int cl_bottom_box = 2131362060;

        public static final int cl_bottom_email = 2131362061;

        public static final int cl_bottom_password = 2131362062;

        public static final int cl_bottom_withdrawal = 2131362063;

        public static final int cl_brain_battle = 2131362064;

        public static final int cl_close = 2131362065;

        public static final int cl_collapsing = 2131362066;

        public static final int cl_complete = 2131362067;

        public static final int cl_complete_popup_bg = 2131362068;

        public static final int cl_consent_of_collection = 2131362069;

        public static final int cl_consent_to_receive = 2131362070;

        public static final int cl_container = 2131362071;

        public static final int cl_container_free_wing_purchase = 2131362072;

        public static final int cl_container_left_study = 2131362073;

        public static final int cl_container_right_study = 2131362074;

        public static final int cl_container_title_description = 2131362075;

        public static final int cl_container_title_description_item = 2131362076;

        public static final int cl_container_wing_purchase = 2131362077;

        public static final int cl_currency_state = 2131362078;

        public static final int cl_daily_course = 2131362079;

        public static final int cl_defualt = 2131362080;

        public static final int cl_delete_root = 2131362081;

        public static final int cl_detail_root = 2131362082;

        public static final int cl_dialog_box = 2131362083;

        public static final int cl_dialog_root = 2131362084;

        public static final int cl_drawer_layout = 2131362085;

        public static final int cl_email_part = 2131362086;

        public static final int cl_empty = 2131362087;

        public static final int cl_first_page = 2131362088;

        public static final int cl_fourteen = 2131362089;

        public static final int cl_full_agreement = 2131362090;

        public static final int cl_header = 2131362091;

        public static final int cl_headerview = 2131362092;

        public static final int cl_home_top_fix = 2131362093;

        public static final int cl_inquiry = 2131362094;

        public static final int cl_invalid_root = 2131362095;

        public static final int cl_item_root = 2131362096;

        public static final int cl_lab = 2131362097;

        public static final int cl_lack_collapsing = 2131362098;

        public static final int cl_last_item_profile = 2131362099;

        public static final int cl_layout = 2131362100;

        public static final int cl_learning = 2131362101;

        public static final int cl_limited_state = 2131362102;

        public static final int cl_math_camera = 2131362103;

        public static final int cl_moderator = 2131362104;

        public static final int cl_move_btn = 2131362105;

        public static final int cl_nickname = 2131362106;

        public static final int cl_no_history = 2131362107;

        public static final int cl_no_inquiry = 2131362108;

        public static final int cl_notice = 2131362109;

        public static final int cl_nsv_root = 2131362110;

        public static final int cl_ok = 2131362111;

        public static final int cl_password_change_layout = 2131362112;

        public static final int cl_password_part = 2131362113;

        public static final int cl_premium_state = 2131362114;

        public static final int cl_professor_k = 2131362115;

        public static final int cl_progress = 2131362116;

        public static final int cl_progress_left = 2131362117;

        public static final int cl_progress_right = 2131362118;

        public static final int cl_push_info = 2131362119;

        public static final int cl_question_solved_btn = 2131362120;

        public static final int cl_ranking = 2131362121;

        public static final int cl_ranking_blur = 2131362122;

        public static final int cl_root = 2131362123;

        public static final int cl_root_complete = 2131362124;

        public static final int cl_root_item = 2131362125;

        public static final int cl_root_layout = 2131362126;

        public static final int cl_root_profile_item = 2131362127;

        public static final int cl_same_type_list = 2131362128;

        public static final int cl_same_type_nodata = 2131362129;

        public static final int cl_seek_bar_accuracy = 2131362130;

        public static final int cl_seek_bar_correct_answer_rate = 2131362131;

        public static final int cl_seek_bar_solve_speed = 2131362132;

        public static final int cl_start = 2131362133;

        public static final int cl_sub_root = 2131362134;

        public static final int cl_tab = 2131362135;

        public static final int cl_tablet_wing_box = 2131362136;

        public static final int cl_title_root = 2131362137;

        public static final int cl_tooltip = 2131362138;

        public static final int cl_top_box = 2131362139;

        public static final int cl_topic = 2131362140;

        public static final int cl_wing = 2131362141;

        public static final int classContainer = 2131362142;

        public static final int close_button = 2131362147;

        public static final int collapsing_toolbar_layout = 2131362151;

        public static final int content = 2131362159;

        public static final int coo_layout_root = 2131362163;

        public static final int correct_answer_rate_progress = 2131362165;

        public static final int cropImageView = 2131362169;

        public static final int curr_list_items = 2131362171;

        public static final int curr_select_button = 2131362172;

        public static final int curr_select_button_area = 2131362173;

        public static final int curr_select_layout = 2131362174;
    }
}
