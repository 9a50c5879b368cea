package com.syvorio.mathpid;

public final class R {

  public static final class string {
    public static final int WM_01_msg006=0x7f130517;

    public static final int WM_01_msg007=0x7f130518;

    public static final int WM_01_msg008=0x7f130519;

    public static final int WM_01_msg_complete=0x7f13051a;

    public static final int WM_01_msg_complete_text=0x7f13051b;

    public static final int WM_02_msg001=0x7f13051c;

    public static final int WM_02_msg002=0x7f13051d;

    public static final int WM_02_msg003=0x7f13051e;

    public static final int WM_02_msg004=0x7f13051f;

    public static final int WM_03_msg001=0x7f130520;

    public static final int WM_03_msg002=0x7f130521;

    public static final int WM_03_msg003=0x7f130522;

    public static final int WM_03_msg004=0x7f130523;

    public static final int WM_03_msg005=0x7f130524;

    public static final int WM_03_msg006=0x7f130525;

    public static final int WM_03_msg007=0x7f130526;

    public static final int WM_04_msg001=0x7f130527;

    public static final int WM_04_msg002=0x7f130528;

    public static final int WM_04_msg003=0x7f130529;

    public static final int WM_04_msg004=0x7f13052a;

    public static final int WM_04_msg005=0x7f13052b;

    public static final int WM_04_msg006=0x7f13052c;

    public static final int WM_04_msg007=0x7f13052d;

    public static final int WM_04_msg008=0x7f13052e;

    public static final int WM_04_msg009=0x7f13052f;

    public static final int WM_04_msg010=0x7f130530;

    public static final int WM_04_msg011=0x7f130531;

    public static final int WM_04_msg012=0x7f130532;

    public static final int WM_04_msg013=0x7f130533;

    public static final int WM_04_msg014=0x7f130534;

    public static final int WM_04_msg015=0x7f130535;

    public static final int WM_04_msg016=0x7f130536;

    public static final int WM_04_msg017=0x7f130537;

    public static final int WM_04_msg018=0x7f130538;

    public static final int WM_04_msg019=0x7f130539;

    public static final int WM_04_msg020=0x7f13053a;

    public static final int WM_04_msg021=0x7f13053b;

    public static final int WM_idontknow=0x7f13053c;

    public static final int WM_tooltip=0x7f13053d;

    public static final int WP_01_01_msg000=0x7f13053e;

    public static final int WP_01_01_msg001=0x7f13053f;

    public static final int WP_01_01_msg002=0x7f130540;

    public static final int WP_01_01_msg003=0x7f130541;

    public static final int WP_01_01_msg004=0x7f130542;

    public static final int WP_01_01_msg005=0x7f130543;

    public static final int WP_01_02_msg001=0x7f130544;

    public static final int WP_01_02_msg002=0x7f130545;

    public static final int WP_01_02_msg003=0x7f130546;

    public static final int WP_01_02_msg004=0x7f130547;

    public static final int WP_01_03_msg001=0x7f130548;

    public static final int WP_01_03_msg002=0x7f130549;

    public static final int WP_01_03_msg003=0x7f13054a;

    public static final int WP_01_03_msg004=0x7f13054b;

    public static final int WP_01_04_msg001=0x7f13054c;

    public static final int WP_01_04_msg002=0x7f13054d;

    public static final int WP_01_04_msg003=0x7f13054e;

    public static final int WP_01_04_msg004=0x7f13054f;

    public static final int WP_01_04_msg005=0x7f130550;

    public static final int WP_01_04_msg006=0x7f130551;

    public static final int WP_01_04_msg007=0x7f130552;

    public static final int WP_01_04_msg008=0x7f130553;

    public static final int WP_01_05_msg001=0x7f130554;

    public static final int WP_01_05_msg002=0x7f130555;

    public static final int WP_01_05_msg003=0x7f130556;

    public static final int WP_01_05_msg004=0x7f130557;

    public static final int WP_01_05_msg005=0x7f130558;

    public static final int WP_01_05_msg006=0x7f130559;

    public static final int WP_01_05_msg007=0x7f13055a;

    public static final int WP_01_05_msg008=0x7f13055b;

    public static final int WP_01_06_msg001=0x7f13055c;

    public static final int WP_01_06_msg002=0x7f13055d;

    public static final int WP_01_06_msg003=0x7f13055e;

    public static final int WP_01_06_msg004=0x7f13055f;

    public static final int WP_01_06_msg005=0x7f130560;

    public static final int WP_02_01_msg001=0x7f130561;

    public static final int WP_02_01_msg002=0x7f130562;

    public static final int WP_02_01_msg003=0x7f130563;

    public static final int WP_02_01_msg004=0x7f130564;

    public static final int WP_02_01_msg005=0x7f130565;

    public static final int WP_02_01_msg006=0x7f130566;

    public static final int WP_02_01_msg007=0x7f130567;

    public static final int WP_03_01_msg001=0x7f130568;

    public static final int WP_03_01_msg002=0x7f130569;

    public static final int WP_03_01_msg003=0x7f13056a;

    public static final int WP_03_01_msg005=0x7f13056b;

    public static final int WP_03_01_msg006=0x7f13056c;

    public static final int WP_03_01_msg007=0x7f13056d;

    public static final int WP_03_01_msg008=0x7f13056e;

    public static final int WP_03_01_msg009=0x7f13056f;

    public static final int WP_03_01_msg011=0x7f130570;

    public static final int WP_03_01_msg012=0x7f130571;

    public static final int WP_03_01_msg013=0x7f130572;

    public static final int WP_03_01_msg013_pad=0x7f130573;

    public static final int WP_03_01_msg014=0x7f130574;

    public static final int WP_03_01_msg015=0x7f130575;

    public static final int WP_03_01_msg017=0x7f130576;

    public static final int WP_03_01_msg018=0x7f130577;

    public static final int WP_03_01_msg019=0x7f130578;

    public static final int WP_03_01_msg020=0x7f130579;

    public static final int WP_04_01_msg001=0x7f13057a;

    public static final int WP_04_01_msg002=0x7f13057b;

    public static final int WP_04_01_msg003=0x7f13057c;

    public static final int WP_04_01_msg004=0x7f13057d;

    public static final int WP_05_01_msg001=0x7f13057e;

    public static final int WP_05_01_msg002=0x7f13057f;

    public static final int WP_05_01_msg003=0x7f130580;

    public static final int WP_05_01_msg004=0x7f130581;

    public static final int WP_05_01_msg005=0x7f130582;

    public static final int WP_05_02_msg001=0x7f130583;

    public static final int WP_05_02_msg001_pad=0x7f130584;

    public static final int WP_05_02_msg002=0x7f130585;

    public static final int WP_05_02_msg002_pad=0x7f130586;

    public static final int WP_05_02_msg003=0x7f130587;

    public static final int WP_05_02_msg004=0x7f130588;

    public static final int WP_05_02_msg005=0x7f130589;

    public static final int WP_05_02_msg006=0x7f13058a;

    public static final int WP_05_02_msg007=0x7f13058b;

    public static final int WP_05_02_msg008=0x7f13058c;

    public static final int WP_05_02_msg009=0x7f13058d;

    public static final int WP_05_02_msg010=0x7f13058e;

    public static final int WP_05_02_msg011=0x7f13058f;

    public static final int WP_05_02_msg012=0x7f130590;

    public static final int WP_05_02_msg013=0x7f130591;

    public static final int WP_05_02_msg014=0x7f130592;

    public static final int about_1_sub=0x7f1305ae;

    public static final int about_1_title=0x7f1305af;

    public static final int about_2_sub=0x7f1305b0;

    public static final int about_2_title=0x7f1305b1;

    public static final int about_3_sub=0x7f1305b2;

    public static final int about_3_title=0x7f1305b3;

    public static final int about_4_sub=0x7f1305b4;

    public static final int about_4_title=0x7f1305b5;

    public static final int about_5_sub=0x7f1305b6;

    public static final int about_5_title=0x7f1305b7;

    public static final int about_6_sub=0x7f1305b8;

    public static final int about_6_title=0x7f1305b9;

    public static final int about_7_sub=0x7f1305ba;

    public static final int about_7_title=0x7f1305bb;

    public static final int about_8_sub=0x7f1305bc;

    public static final int about_8_title=0x7f1305bd;

    public static final int about_9_sub=0x7f1305be;

    public static final int about_9_title=0x7f1305bf;

    public static final int about_page1_body=0x7f1305c0;

    public static final int about_page1_header=0x7f1305c1;

    public static final int about_page2_body=0x7f1305c2;

    public static final int about_page2_header=0x7f1305c3;

    public static final int about_page3_body=0x7f1305c4;

    public static final int about_page3_header=0x7f1305c5;

    public static final int about_page4_body=0x7f1305c6;

    public static final int about_page4_header=0x7f1305c7;

    public static final int about_page5_body=0x7f1305c8;

    public static final int about_page5_header=0x7f1305c9;

    public static final int about_page6_body=0x7f1305ca;

    public static final int about_page6_header=0x7f1305cb;

    public static final int about_page6_left_bottom_body=0x7f1305cc;

    public static final int about_page6_left_bottom_header=0x7f1305cd;

    public static final int about_page6_right_bottom_body=0x7f1305ce;

    public static final int about_page6_right_bottom_header=0x7f1305cf;

    public static final int ai_barosam_subtitle=0x7f1305d0;

    public static final int ai_barosam_text=0x7f1305d1;

    public static final int ai_distribution_chard_alert_msg_0=0x7f1305d2;

    public static final int ai_distribution_chard_alert_msg_1=0x7f1305d3;

    public static final int ai_distribution_chard_alert_msg_2=0x7f1305d4;

    public static final int ai_distribution_chard_alert_title_0=0x7f1305d5;

    public static final int ai_distribution_chard_alert_title_1=0x7f1305d6;

    public static final int ai_distribution_chard_alert_title_2=0x7f1305d7;

    public static final int ai_distribution_chart=0x7f1305d8;

    public static final int ai_logo_text=0x7f1305d9;

    public static final int ai_off_toggle_tooltip=0x7f1305da;

    public static final int ai_on_level_test_tooltip=0x7f1305db;

    public static final int ai_on_message=0x7f1305dc;

    public static final int ai_on_start=0x7f1305dd;

    public static final int ai_powered_report=0x7f1305de;

    public static final int ai_powered_report_title_1=0x7f1305df;

    public static final int ai_powered_report_title_2=0x7f1305e0;

    public static final int ai_powered_report_tooltip_msg_0=0x7f1305e1;

    public static final int ai_powered_report_tooltip_msg_1=0x7f1305e2;

    public static final int ai_powered_report_tooltip_msg_2=0x7f1305e3;

    public static final int ai_powered_report_tooltip_title_0=0x7f1305e4;

    public static final int ai_powered_report_tooltip_title_1=0x7f1305e5;

    public static final int ai_powered_report_tooltip_title_2=0x7f1305e6;

    public static final int ai_report=0x7f1305e7;

    public static final int answer_text=0x7f1305eb;

    public static final int app_name=0x7f1305ec;

    public static final int app_name_dev=0x7f1305ed;

    public static final int app_name_stg=0x7f1305ee;

    public static final int ask_email_change_complete_dialog_text=0x7f1305f0;

    public static final int billing_discount_period=0x7f1305f1;

    public static final int billing_discount_price=0x7f1305f2;

    public static final int billing_original_price=0x7f1305f3;

    public static final int billing_won=0x7f1305f4;

    public static final int btn_resume=0x7f1305fb;

    public static final int btn_start=0x7f1305fc;

    public static final int cancel_text=0x7f130604;

    public static final int character_01=0x7f130605;

    public static final int character_02=0x7f130606;

    public static final int character_03=0x7f130607;

    public static final int character_04=0x7f130608;

    public static final int character_05=0x7f130609;

    public static final int character_06=0x7f13060a;

    public static final int character_title=0x7f13060e;

    public static final int close_text=0x7f130610;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f130611;

    public static final int complete_text=0x7f130624;

    public static final int confirm_text=0x7f130625;

    public static final int daily_course_complete_comment1=0x7f13062a;

    public static final int daily_course_complete_comment2=0x7f13062b;

    public static final int daily_course_complete_next=0x7f13062c;

    public static final int daily_course_levelup=0x7f13062d;

    public static final int daily_course_menu_br=0x7f13062e;

    public static final int daily_course_menu_br_1=0x7f13062f;

    public static final int daily_course_menu_in=0x7f130630;

    public static final int daily_course_menu_in_1=0x7f130631;

    public static final int daily_course_menu_ko=0x7f130632;

    public static final int daily_course_menu_ko_1=0x7f130633;

    public static final int daily_course_menu_us=0x7f130634;

    public static final int daily_course_menu_us_1=0x7f130635;

    public static final int daily_course_result_diagnosis=0x7f130636;

    public static final int daily_course_result_diagnosis_button=0x7f130637;

    public static final int daily_topic_multi_chart_label=0x7f130638;

    public static final int daily_topic_multi_chart_label_first=0x7f130639;

    public static final int daily_topic_multi_chart_label_second=0x7f13063a;

    public static final int daily_topic_multi_chart_label_third=0x7f13063b;

    public static final int dailycourse_facility=0x7f13063c;

    public static final int dailytopic_bubble1=0x7f13063d;

    public static final int dailytopic_bubble2=0x7f13063e;

    public static final int dailytopic_result_incorrect_answer_pre=0x7f13063f;

    public static final int default_web_client_id=0x7f130640;

    public static final int diagnosis_page1_body=0x7f130641;

    public static final int diagnosis_page1_body_1=0x7f130642;

    public static final int diagnosis_page1_body_2=0x7f130643;

    public static final int diagnosis_page1_body_3=0x7f130644;

    public static final int diagnosis_page1_title=0x7f130645;

    public static final int diagnosis_page1_title_1=0x7f130646;

    public static final int diagnosis_page2_body=0x7f130647;

    public static final int diagnosis_page2_title=0x7f130648;

    public static final int diagnosis_result_correct_answer=0x7f130649;

    public static final int diagnosis_result_day=0x7f13064a;

    public static final int diagnosis_result_month=0x7f13064b;

    public static final int diagnosis_result_restart=0x7f13064c;

    public static final int diagnosis_result_year=0x7f13064d;

    public static final int diagnosis_tutorial_quiz_number=0x7f13064e;

    public static final int drawer_lab_text=0x7f13064f;

    public static final int edit_profile_button_label=0x7f130650;

    public static final int eos_notice_message=0x7f130651;

    public static final int eos_notice_title=0x7f130652;

    public static final int exit_ad_title=0x7f130655;

    public static final int facebook_app_id=0x7f130659;

    public static final int facebook_client_token=0x7f13065a;

    public static final int gcm_defaultSenderId=0x7f13065f;

    public static final int google_api_key=0x7f130660;

    public static final int google_app_id=0x7f130661;

    public static final int google_crash_reporting_api_key=0x7f130662;

    public static final int google_login=0x7f130663;

    public static final int google_login_client_id_prd=0x7f130664;

    public static final int google_login_client_id_stg=0x7f130665;

    public static final int google_storage_bucket=0x7f130666;

    public static final int grade_progress_gb_suffix=0x7f130667;

    public static final int grade_progress_in_suffix=0x7f130668;

    public static final int grade_progress_ko_suffix=0x7f130669;

    public static final int grade_progress_us_suffix=0x7f13066a;

    public static final int home_camera_message=0x7f13066c;

    public static final int home_moderator_message=0x7f13066d;

    public static final int home_moderator_message_pad=0x7f13066e;

    public static final int home_moderator_message_pad_plural=0x7f13066f;

    public static final int home_moderator_message_plural=0x7f130670;

    public static final int home_myclass_message=0x7f130671;

    public static final int home_myclass_welcome=0x7f130672;

    public static final int home_myclass_welcome2=0x7f130673;

    public static final int home_myclass_welcome_text=0x7f130674;

    public static final int home_notice_body=0x7f130675;

    public static final int home_notice_privacy_policy=0x7f130676;

    public static final int home_notice_terms_of_use=0x7f130677;

    public static final int home_notice_title=0x7f130678;

    public static final int how_to_use_subtitle_01=0x7f130679;

    public static final int how_to_use_subtitle_02=0x7f13067a;

    public static final int how_to_use_subtitle_03=0x7f13067b;

    public static final int how_to_use_subtitle_04=0x7f13067c;

    public static final int how_to_use_title_01=0x7f13067d;

    public static final int how_to_use_title_02=0x7f13067e;

    public static final int how_to_use_title_03=0x7f13067f;

    public static final int how_to_use_title_04=0x7f130680;

    public static final int level_test_result_guide_text=0x7f130688;

    public static final int mathmap_tooltip_text=0x7f1306af;

    public static final int mission_result_concept_go_text=0x7f1306b0;

    public static final int mission_result_redo=0x7f1306b1;

    public static final int mission_result_result=0x7f1306b2;

    public static final int mission_result_start=0x7f1306b3;

    public static final int my_class_completed=0x7f1306f2;

    public static final int my_learning_correct_answer_rate=0x7f1306f3;

    public static final int myclass_ai_on_message=0x7f1306f4;

    public static final int no_profile_change_dialog_text=0x7f1306f8;

    public static final int number_of_correct_answers=0x7f1306fc;

    public static final int ocr_camera_message1=0x7f1306fd;

    public static final int ocr_crop_message1=0x7f1306fe;

    public static final int ocr_draw_message1=0x7f1306ff;

    public static final int ocr_menu_camera=0x7f130700;

    public static final int ocr_menu_draw=0x7f130701;

    public static final int ocr_result_error=0x7f130702;

    public static final int ocr_result_message1=0x7f130703;

    public static final int ocr_result_message2=0x7f130704;

    public static final int ocr_result_message3=0x7f130705;

    public static final int ocr_result_text1=0x7f130706;

    public static final int ocr_result_text2=0x7f130707;

    public static final int ocr_title=0x7f130708;

    public static final int open_game_text=0x7f130711;

    public static final int password_after_30=0x7f130712;

    public static final int password_after_thirty_days=0x7f130713;

    public static final int password_change_completed=0x7f130714;

    public static final int password_confirm_change=0x7f130715;

    public static final int password_delayed_completed=0x7f130716;

    public static final int password_do_you_want_to_change=0x7f130717;

    public static final int password_fragment_current_hint=0x7f130718;

    public static final int password_fragment_new_confirm_hint=0x7f130719;

    public static final int password_fragment_new_hint=0x7f13071a;

    public static final int password_fragment_subtitle=0x7f13071b;

    public static final int password_fragment_tablet_subtitle=0x7f13071c;

    public static final int password_fragment_tablet_title=0x7f13071d;

    public static final int password_fragment_title=0x7f13071e;

    public static final int password_length_exceeded=0x7f13071f;

    public static final int password_not_mach_please=0x7f130720;

    public static final int password_please_confirm_new_password_please=0x7f130721;

    public static final int password_please_current_password_please=0x7f130722;

    public static final int password_please_new_password_please=0x7f130723;

    public static final int percent_off_text=0x7f130729;

    public static final int permission_camera_deny=0x7f13072a;

    public static final int profile_added_completely_dialog_text=0x7f13072c;

    public static final int profile_delete=0x7f13072d;

    public static final int profile_delete_completed_dialog_text=0x7f13072e;

    public static final int profile_edit_nickname_length=0x7f13072f;

    public static final int profile_modified_completed_dialog_text=0x7f130730;

    public static final int progress_report_ai_off=0x7f130731;

    public static final int progress_report_ai_on=0x7f130732;

    public static final int progress_report_chart_thumb_1=0x7f130733;

    public static final int progress_report_chart_thumb_2=0x7f130734;

    public static final int progress_report_daily_topic_grade_gr1=0x7f130735;

    public static final int progress_report_daily_topic_grade_gr2=0x7f130736;

    public static final int progress_report_daily_topic_grade_gr3=0x7f130737;

    public static final int progress_report_daily_topic_grade_gr4=0x7f130738;

    public static final int progress_report_daily_topic_grade_gr5=0x7f130739;

    public static final int progress_report_daily_topic_grade_gr6=0x7f13073a;

    public static final int progress_report_dailycourse_period=0x7f13073b;

    public static final int progress_report_dailycourse_process=0x7f13073c;

    public static final int progress_report_dailycourse_stage_left=0x7f13073d;

    public static final int progress_report_dailycourse_student=0x7f13073e;

    public static final int progress_report_dailycourse_total=0x7f13073f;

    public static final int progress_report_dailytopic_chart_finish=0x7f130740;

    public static final int progress_report_dailytopic_chart_korean=0x7f130741;

    public static final int progress_report_dailytopic_chart_nation=0x7f130742;

    public static final int progress_report_dailytopic_chart_process=0x7f130743;

    public static final int progress_report_dailytopic_most=0x7f130744;

    public static final int progress_report_dailytopic_subject=0x7f130745;

    public static final int progress_report_dailytopic_topic=0x7f130746;

    public static final int progress_report_grade=0x7f130747;

    public static final int progress_report_grade_02=0x7f130748;

    public static final int progress_report_grade_03=0x7f130749;

    public static final int progress_report_grade_04=0x7f13074a;

    public static final int progress_report_rate_topic_1=0x7f13074b;

    public static final int progress_report_rate_topic_2=0x7f13074c;

    public static final int progress_report_rate_topic_3=0x7f13074d;

    public static final int progress_report_rate_topic_4=0x7f13074e;

    public static final int project_id=0x7f13074f;

    public static final int quiz_completed=0x7f130750;

    public static final int result_page_game_title=0x7f130751;

    public static final int setting=0x7f13075d;

    public static final int solve_next_text=0x7f130760;

    public static final int there_is_no_data_dialog_text=0x7f130762;

    public static final int tv_test_count=0x7f130763;

    public static final int variantname=0x7f130764;

    public static final int webp_emma_hm_facili_01=0x7f130766;

    public static final int webp_mia_hm_facili_01=0x7f130767;

    public static final int webp_ocr_step_01=0x7f130768;

    public static final int webp_ocr_step_02=0x7f130769;

    public static final int webp_ocr_step_03=0x7f13076a;

    public static final int webp_ocr_step_04=0x7f13076b;

    public static final int webp_particle_wm_mission=0x7f13076c;

    public static final int webp_peter_hm_facili_01=0x7f13076d;

    public static final int webp_pidy_hm_facili_01=0x7f13076e;

    public static final int webp_rachael_hm_facili_01=0x7f13076f;

    public static final int webp_sophia_hm_facili_01=0x7f130770;

    public static final int webp_splash_logo=0x7f130771;

    public static final int you_have_to_write_less_than_1000=0x7f130772;

    public static final int you_register_inquiry_complete_text=0x7f130773;

    public static final int your_old_password_does_not_match_dialog_text=0x7f130774;

    private string() {}
  }

  public static final class style {
    public static final int Button_Rounded_shapeAppearanceOverlay=0x7f140125;
    public static final int buttonCropRect=0x7f140478;
    public static final int buttonGrayBar=0x7f140479;
    public static final int buttonMessage=0x7f14047a;
    public static final int buttonMessageTemp=0x7f14047b;
    public static final int buttonOcrMenu=0x7f14047c;
    public static final int Theme_MathpidNative=0x7f140282;

    public static final int Theme_MathpidNative_Transparent=0x7f140283;

    public static final int Theme_RemoveSplashScreenTheme=0x7f140285;

    public static final int dialog_for_common=0x7f14047d;

    public static final int dialog_full_Screen=0x7f14047e;

    public static final int scrollbar_shape_style=0x7f14047f;

    public static final int scrollbar_shape_style_blue=0x7f140480;

    public static final int scrollbar_shape_style_horizontal=0x7f140481;

    public static final int textViewSpacer=0x7f140482;

    private style() {}
  }

  public static final class styleable {
    public static final int[] MathMapItem={
      0x7f0402ac
    };

    public static final int MathMapItem_image=0;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f160000;

    public static final int data_extraction_rules=0x7f160002;

    public static final int network_security_config=0x7f160006;

    private xml() {}
  }
}
