package com.zm.oa_android;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int contentText=0x7f04012f;
    public static final int drawableBottomHeight=0x7f040197;
    public static final int drawableBottomWidth=0x7f040198;
    public static final int drawableEndHeight=0x7f04019a;
    public static final int drawableEndWidth=0x7f04019b;
    public static final int drawableStartHeight=0x7f0401a0;
    public static final int drawableStartWidth=0x7f0401a1;
    public static final int drawableTopHeight=0x7f0401a5;
    public static final int drawableTopWidth=0x7f0401a6;
    public static final int hintText=0x7f040215;
    public static final int hintTextColor=0x7f040217;
    public static final int hintTextSize=0x7f040218;
    public static final int progressColor=0x7f040371;
    public static final int roundColor=0x7f04039e;
    public static final int roundWidth=0x7f0403a0;
    public static final int sb_background=0x7f0403a8;
    public static final int sb_border_width=0x7f0403a9;
    public static final int sb_button_color=0x7f0403aa;
    public static final int sb_checked=0x7f0403ab;
    public static final int sb_checked_color=0x7f0403ac;
    public static final int sb_checkedbutton_color=0x7f0403ad;
    public static final int sb_checkline_color=0x7f0403ae;
    public static final int sb_checkline_width=0x7f0403af;
    public static final int sb_effect_duration=0x7f0403b0;
    public static final int sb_enable_effect=0x7f0403b1;
    public static final int sb_shadow_color=0x7f0403b2;
    public static final int sb_shadow_effect=0x7f0403b3;
    public static final int sb_shadow_offset=0x7f0403b4;
    public static final int sb_shadow_radius=0x7f0403b5;
    public static final int sb_show_indicator=0x7f0403b6;
    public static final int sb_uncheck_color=0x7f0403b7;
    public static final int sb_uncheckbutton_color=0x7f0403b8;
    public static final int sb_uncheckcircle_color=0x7f0403b9;
    public static final int sb_uncheckcircle_radius=0x7f0403ba;
    public static final int sb_uncheckcircle_width=0x7f0403bb;
    public static final int searchGravity=0x7f0403c0;
    public static final int searchHint=0x7f0403c1;
    public static final int showArrow=0x7f0403d9;
    public static final int showTitleDrawable=0x7f0403e7;
    public static final int text=0x7f040484;
    public static final int textColor=0x7f0404a1;
    public static final int textMargin=0x7f0404a9;
    public static final int textSize=0x7f0404ae;
    public static final int titleText=0x7f0404d3;
    public static final int typeface=0x7f040528;
    public static final int viewHeight=0x7f04052e;

    private attr() {
    }
  }
  public static final class color {
    public static final int black=0x7f060031;
    public static final int blue=0x7f060033;
    public static final int blue_2=0x7f060034;
    public static final int c0098FF=0x7f060041;
    public static final int c09C68C=0x7f060042;
    public static final int c10A300=0x7f060043;
    public static final int c1298FF=0x7f060044;
    public static final int c1AD79E=0x7f060045;
    public static final int c222222=0x7f060046;
    public static final int c2B7AD7=0x7f060047;
    public static final int c2D7BD7=0x7f060048;
    public static final int c333333=0x7f060049;
    public static final int c4C8AF0=0x7f06004a;
    public static final int c4F92F9=0x7f06004b;
    public static final int c54BA81=0x7f06004c;
    public static final int c5AC6A6=0x7f06004d;
    public static final int c5E5E5E=0x7f06004e;
    public static final int c666666=0x7f06004f;
    public static final int c6E98B7=0x7f060050;
    public static final int c717171=0x7f060051;
    public static final int c7B8397=0x7f060052;
    public static final int c84af10=0x7f060053;
    public static final int c8898B0=0x7f060054;
    public static final int c939393=0x7f060055;
    public static final int c999999=0x7f060056;
    public static final int c9F9F9F=0x7f060057;
    public static final int cA7A7A7=0x7f060058;
    public static final int cB6BDC7=0x7f060059;
    public static final int cBBBBBB=0x7f06005a;
    public static final int cC1BEBE=0x7f06005b;
    public static final int cC3C3C3=0x7f06005c;
    public static final int cC84F4F=0x7f06005d;
    public static final int cD3D2D7=0x7f06005e;
    public static final int cD8F8DD=0x7f06005f;
    public static final int cDEDEDE=0x7f060060;
    public static final int cDFDFDF=0x7f060061;
    public static final int cE38383=0x7f060062;
    public static final int cE8E8E8=0x7f060063;
    public static final int cEA675B=0x7f060064;
    public static final int cEDF8FF=0x7f060065;
    public static final int cEE7D78=0x7f060066;
    public static final int cEF5F31=0x7f060067;
    public static final int cEFF7FF=0x7f060068;
    public static final int cF00909=0x7f060069;
    public static final int cF0F0F0=0x7f06006a;
    public static final int cF2954A=0x7f06006b;
    public static final int cF2F1F6=0x7f06006c;
    public static final int cF2F2F2=0x7f06006d;
    public static final int cF8F8F8=0x7f06006e;
    public static final int cF9F9F9=0x7f06006f;
    public static final int cFA3400=0x7f060070;
    public static final int cFCCA00=0x7f060071;
    public static final int cFD513B=0x7f060072;
    public static final int cFDF3F3=0x7f060073;
    public static final int cFE6350=0x7f060074;
    public static final int cFE8B04=0x7f060075;
    public static final int cFF7E53=0x7f060076;
    public static final int cFF9600=0x7f060077;
    public static final int cFFEBEB=0x7f060078;
    public static final int cFFF2E0=0x7f060079;
    public static final int login_out=0x7f060168;
    public static final int news_bg_tab=0x7f0601c1;
    public static final int news_unselect=0x7f0601c2;
    public static final int pending_check=0x7f0601c7;
    public static final int red=0x7f0601dc;
    public static final int screen_check=0x7f0601e5;
    public static final int selector_main_msg_tab_text=0x7f0601ec;
    public static final int selector_main_navigation_text=0x7f0601ed;
    public static final int selector_news_tab_text=0x7f0601ee;
    public static final int selector_switch_track=0x7f0601ef;
    public static final int teal_200=0x7f0601fa;
    public static final int teal_700=0x7f0601fb;
    public static final int text_black=0x7f0601ff;
    public static final int text_hint=0x7f060203;
    public static final int transparent=0x7f060219;
    public static final int transparent_=0x7f06021a;
    public static final int white=0x7f060236;

    private color() {
    }
  }
  public static final class dimen {
    public static final int N_checkedCircleRadius=0x7f070001;
    public static final int commonly_back=0x7f070082;
    public static final int commonly_title=0x7f070083;
    public static final int design_bottom_navigation_active_text_size=0x7f0700d2;
    public static final int design_bottom_navigation_margin=0x7f0700d9;
    public static final int design_bottom_navigation_text_size=0x7f0700db;
    public static final int dp_11=0x7f070101;
    public static final int dp_12=0x7f070102;
    public static final int dp_13=0x7f070103;
    public static final int dp_14=0x7f070104;
    public static final int dp_15=0x7f070105;
    public static final int dp_16=0x7f070106;
    public static final int dp_17=0x7f070107;
    public static final int dp_18=0x7f070108;
    public static final int dp_20=0x7f070109;
    public static final int dp_30=0x7f07010a;
    public static final int dp_5=0x7f07010d;
    public static final int dp_6=0x7f07010e;
    public static final int dp_7=0x7f07010f;
    public static final int dp_8=0x7f070110;
    public static final int dp_9=0x7f070111;
    public static final int main_home_list_margin=0x7f07012f;
    public static final int main_home_tab_text=0x7f070130;

    private dimen() {
    }
  }
  public static final class drawable {
    public static final int bg_atte_for_recycle=0x7f08005e;
    public static final int bg_attendance_clock=0x7f08005f;
    public static final int bg_attendance_for=0x7f080060;
    public static final int bg_attendance_statistical=0x7f080061;
    public static final int bg_black_loop=0x7f080062;
    public static final int bg_blank=0x7f080063;
    public static final int bg_bottom_left_right_radius=0x7f080064;
    public static final int bg_check_order=0x7f080065;
    public static final int bg_check_screening=0x7f080066;
    public static final int bg_clock_field=0x7f080067;
    public static final int bg_clock_time=0x7f080068;
    public static final int bg_clock_type=0x7f080069;
    public static final int bg_clock_type_field=0x7f08006a;
    public static final int bg_f2f1f6_radius=0x7f08006d;
    public static final int bg_f2f2f2_radius=0x7f08006e;
    public static final int bg_msg_red=0x7f080071;
    public static final int bg_ncalendar_white=0x7f080072;
    public static final int bg_news_search=0x7f080073;
    public static final int bg_news_tab=0x7f080074;
    public static final int bg_ripple_call_phone=0x7f080075;
    public static final int bg_ripple_clock_abnormal=0x7f080076;
    public static final int bg_ripple_clock_field=0x7f080077;
    public static final int bg_ripple_clock_normal=0x7f080078;
    public static final int bg_ripple_edit_user=0x7f080079;
    public static final int bg_ripple_item_white=0x7f08007a;
    public static final int bg_ripple_loop_bbbbbb=0x7f08007b;
    public static final int bg_ripple_operators_agree=0x7f08007c;
    public static final int bg_ripple_operators_refuse=0x7f08007d;
    public static final int bg_ripple_send_msg=0x7f08007e;
    public static final int bg_ripple_statistical_title=0x7f08007f;
    public static final int bg_ripple_white_left=0x7f080080;
    public static final int bg_ripple_white_right=0x7f080081;
    public static final int bg_splash=0x7f08008a;
    public static final int bg_statistical_location=0x7f08008b;
    public static final int bg_statistical_radio_check_content=0x7f08008c;
    public static final int bg_statistical_radio_check_left=0x7f08008d;
    public static final int bg_statistical_radio_check_right=0x7f08008e;
    public static final int bg_statistical_radio_group=0x7f08008f;
    public static final int bg_statistical_radio_left_false=0x7f080090;
    public static final int bg_statistical_radio_left_true=0x7f080091;
    public static final int bg_statistical_radio_right_false=0x7f080092;
    public static final int bg_statistical_radio_right_true=0x7f080093;
    public static final int bg_statistical_un_month=0x7f080094;
    public static final int bg_top_left_right_radius=0x7f080096;
    public static final int bg_white_radius=0x7f080097;
    public static final int btn_clock_out=0x7f0800a1;
    public static final int btn_login_button=0x7f0800a2;
    public static final int btn_preview_white=0x7f0800a3;
    public static final int btn_white_button=0x7f0800a8;
    public static final int ic_=0x7f080101;
    public static final int ic_associated=0x7f08010c;
    public static final int ic_asterisk=0x7f08010d;
    public static final int ic_clock_location=0x7f080117;
    public static final int ic_clock_place=0x7f080118;
    public static final int ic_clock_warn=0x7f080119;
    public static final int ic_file_placeholder=0x7f080121;
    public static final int ic_main_msg_tab_false=0x7f080126;
    public static final int ic_main_msg_tab_true=0x7f080127;
    public static final int ic_process_end=0x7f080139;
    public static final int ic_process_repulse=0x7f08013a;
    public static final int ic_process_review=0x7f08013b;
    public static final int ic_process_through=0x7f08013c;
    public static final int ic_radio_se_256cea=0x7f080144;
    public static final int ic_radio_un_cdcdcd=0x7f080145;
    public static final int ic_reimburse_form=0x7f080147;
    public static final int ic_reimburse_send=0x7f080148;
    public static final int ic_right_angle=0x7f080149;
    public static final int ic_statistical_check=0x7f080151;
    public static final int ic_statistical_check_false=0x7f080152;
    public static final int ic_statistical_check_true=0x7f080153;
    public static final int ic_statistical_cross=0x7f080154;
    public static final int ic_user_qrcode=0x7f080155;
    public static final int line_f8f8f8=0x7f08016f;
    public static final int progress_bar_update=0x7f0801a9;
    public static final int radio_256cea_cdcdcd=0x7f0801aa;
    public static final int radio_change=0x7f0801ab;
    public static final int radio_login=0x7f0801ac;
    public static final int selector_main_msg_tab=0x7f0801b1;
    public static final int web_progress_bar=0x7f0801f1;

    private drawable() {
    }
  }
  public static final class id {
    public static final int UniversalFrameLayout=0x7f090023;
    public static final int add_need=0x7f090064;
    public static final int add_no=0x7f090065;
    public static final int add_pwd_layout=0x7f090066;
    public static final int address=0x7f090068;
    public static final int agreement=0x7f09006a;
    public static final int all=0x7f09006d;
    public static final int asy_leave_recycle=0x7f090077;
    public static final int atte_for_layout=0x7f090079;
    public static final int atte_for_more=0x7f09007a;
    public static final int atte_for_number=0x7f09007b;
    public static final int atte_for_process=0x7f09007c;
    public static final int atte_for_record=0x7f09007d;
    public static final int atte_for_record_bottom=0x7f09007e;
    public static final int atte_for_record_check=0x7f09007f;
    public static final int atte_for_record_number=0x7f090080;
    public static final int atte_for_record_recycle=0x7f090081;
    public static final int atte_for_record_refresh=0x7f090082;
    public static final int atte_for_record_through=0x7f090083;
    public static final int atte_for_recycle=0x7f090084;
    public static final int attendance_bottom_tab=0x7f090085;
    public static final int attendance_viewpage=0x7f090086;
    public static final int avatar=0x7f09008f;
    public static final int bar=0x7f090098;
    public static final int bg_group=0x7f09009e;
    public static final int book_avatar=0x7f0900a3;
    public static final int book_company_line=0x7f0900a4;
    public static final int book_company_name=0x7f0900a5;
    public static final int book_department_name=0x7f0900a6;
    public static final int book_email=0x7f0900a7;
    public static final int book_group=0x7f0900a8;
    public static final int book_me=0x7f0900a9;
    public static final int book_name=0x7f0900aa;
    public static final int book_new=0x7f0900ab;
    public static final int book_recycle=0x7f0900ac;
    public static final int book_root=0x7f0900ad;
    public static final int book_title_bar=0x7f0900ae;
    public static final int bottom=0x7f0900af;
    public static final int bottom_0=0x7f0900b1;
    public static final int bottom_0_agree=0x7f0900b2;
    public static final int bottom_0_opinion=0x7f0900b3;
    public static final int bottom_0_refuse=0x7f0900b4;
    public static final int bottom_0_rejected=0x7f0900b5;
    public static final int bottom_0_transfer=0x7f0900b6;
    public static final int bottom_1=0x7f0900b7;
    public static final int bottom_1_opinion=0x7f0900b8;
    public static final int bottom_1_recycle=0x7f0900b9;
    public static final int bottom_2=0x7f0900ba;
    public static final int bottom_2_opinion=0x7f0900bb;
    public static final int bottom_2_recycle=0x7f0900bc;
    public static final int bottom_3=0x7f0900bd;
    public static final int bottom_3_opinion=0x7f0900be;
    public static final int btn=0x7f0900c5;
    public static final int btn1=0x7f0900c6;
    public static final int btn2=0x7f0900c7;
    public static final int btn_login=0x7f0900cf;
    public static final int button=0x7f0900d5;
    public static final int cancel=0x7f0900da;
    public static final int change_button=0x7f0900e4;
    public static final int check_search=0x7f0900f4;
    public static final int child2_root=0x7f0900f7;
    public static final int clock_button=0x7f090104;
    public static final int clock_button_time=0x7f090105;
    public static final int clock_button_title=0x7f090106;
    public static final int clock_end_change=0x7f090107;
    public static final int clock_end_field=0x7f090108;
    public static final int clock_end_status=0x7f090109;
    public static final int clock_end_time=0x7f09010a;
    public static final int clock_end_type=0x7f09010b;
    public static final int clock_hint_text=0x7f09010c;
    public static final int clock_hint_title=0x7f09010d;
    public static final int clock_in_layout=0x7f09010e;
    public static final int clock_start_change=0x7f09010f;
    public static final int clock_start_field=0x7f090110;
    public static final int clock_start_status=0x7f090111;
    public static final int clock_start_time=0x7f090112;
    public static final int clock_start_type=0x7f090113;
    public static final int clock_success_btn=0x7f090114;
    public static final int clock_success_close=0x7f090115;
    public static final int clock_success_layout=0x7f090116;
    public static final int clock_success_time=0x7f090117;
    public static final int clock_success_title=0x7f090118;
    public static final int clock_user_layout=0x7f090119;
    public static final int close=0x7f09011b;
    public static final int cloud=0x7f09011e;
    public static final int cloud_bottom=0x7f09011f;
    public static final int cloud_button=0x7f090120;
    public static final int cloud_line=0x7f090121;
    public static final int cloud_pager=0x7f090122;
    public static final int cloud_recycle=0x7f090123;
    public static final int cloud_refresh=0x7f090124;
    public static final int cloud_top=0x7f090125;
    public static final int code=0x7f090126;
    public static final int comment=0x7f090129;
    public static final int comment_fragment=0x7f09012a;
    public static final int commonly_back=0x7f09012b;
    public static final int commonly_close=0x7f09012c;
    public static final int commonly_setting=0x7f09012d;
    public static final int commonly_title=0x7f09012e;
    public static final int companies_avatar=0x7f09012f;
    public static final int companies_company_name=0x7f090130;
    public static final int companies_layout=0x7f090131;
    public static final int companies_name=0x7f090132;
    public static final int companies_top=0x7f090133;
    public static final int company=0x7f090134;
    public static final int company_company=0x7f090135;
    public static final int company_contact=0x7f090136;
    public static final int company_contract_top=0x7f090137;
    public static final int company_department=0x7f090138;
    public static final int company_recycle=0x7f090139;
    public static final int company_tab_image=0x7f09013a;
    public static final int company_tab_text=0x7f09013b;
    public static final int confirm=0x7f09013c;
    public static final int confirm_eyes=0x7f09013e;
    public static final int confirm_pwd=0x7f09013f;
    public static final int constraintLayout=0x7f090141;
    public static final int content=0x7f09014c;
    public static final int content_text=0x7f090151;
    public static final int create_folder=0x7f090175;
    public static final int daily=0x7f09017b;
    public static final int depart_company=0x7f090187;
    public static final int depart_contact=0x7f090188;
    public static final int depart_department=0x7f090189;
    public static final int depart_recycle=0x7f09018a;
    public static final int depart_search_close=0x7f09018b;
    public static final int depart_search_input=0x7f09018c;
    public static final int depart_view_pager=0x7f09018d;
    public static final int department=0x7f09018e;
    public static final int download=0x7f0901a5;
    public static final int download_text=0x7f0901a8;
    public static final int early=0x7f0901b2;
    public static final int empty_text_hint=0x7f0901bd;
    public static final int empty_text_title=0x7f0901be;
    public static final int end=0x7f0901c1;
    public static final int examine_launched=0x7f0901c7;
    public static final int examine_pending=0x7f0901c8;
    public static final int examine_pending_count=0x7f0901c9;
    public static final int examine_processed=0x7f0901ca;
    public static final int examine_received=0x7f0901cb;
    public static final int examine_received_count=0x7f0901cc;
    public static final int examine_recycle=0x7f0901cd;
    public static final int file=0x7f0901db;
    public static final int for_leave_asy=0x7f0901f0;
    public static final int for_leave_record=0x7f0901f1;
    public static final int forget_back=0x7f0901f3;
    public static final int forget_btn=0x7f0901f4;
    public static final int forget_code=0x7f0901f5;
    public static final int forget_eyes=0x7f0901f6;
    public static final int forget_get_code=0x7f0901f7;
    public static final int forget_layout=0x7f0901f8;
    public static final int forget_phone=0x7f0901f9;
    public static final int forget_phone_clear=0x7f0901fa;
    public static final int forget_pwd=0x7f0901fb;
    public static final int forleave_navigation=0x7f0901fc;
    public static final int forleave_viewpager=0x7f0901fd;
    public static final int frag=0x7f09020d;
    public static final int framelayout=0x7f090210;
    public static final int get_code=0x7f090220;
    public static final int group=0x7f090229;
    public static final int group_layout=0x7f090241;
    public static final int guideline11=0x7f090262;
    public static final int guideline12=0x7f090263;
    public static final int guideline14=0x7f090264;
    public static final int guideline5=0x7f090267;
    public static final int guideline6=0x7f090268;
    public static final int guideline9=0x7f090269;
    public static final int helper=0x7f09026b;
    public static final int home_loop_image=0x7f09026f;
    public static final int home_loop_text=0x7f090270;
    public static final int home_tab_all=0x7f090271;
    public static final int home_tab_image=0x7f090272;
    public static final int home_tab_number=0x7f090273;
    public static final int home_tab_text=0x7f090274;
    public static final int icPhoneClear=0x7f090279;
    public static final int image=0x7f090281;
    public static final int imageView11=0x7f090283;
    public static final int imageView12=0x7f090284;
    public static final int imageView12_cardview=0x7f090285;
    public static final int imageView2=0x7f090286;
    public static final int imageView9=0x7f090287;
    public static final int imageView_layout=0x7f090288;
    public static final int image_layout=0x7f090289;
    public static final int indicate=0x7f09029d;
    public static final int input=0x7f09029f;
    public static final int input_search=0x7f0902a1;
    public static final int item_asy_leave_hint=0x7f0902a6;
    public static final int item_asy_leave_image=0x7f0902a7;
    public static final int item_asy_leave_name=0x7f0902a8;
    public static final int item_company_line=0x7f0902a9;
    public static final int item_company_name=0x7f0902aa;
    public static final int item_company_search_avatar=0x7f0902ab;
    public static final int item_company_search_depart=0x7f0902ac;
    public static final int item_company_search_name=0x7f0902ad;
    public static final int item_depart_avatar=0x7f0902ae;
    public static final int item_depart_avatar_layout=0x7f0902af;
    public static final int item_depart_line=0x7f0902b0;
    public static final int item_depart_name=0x7f0902b1;
    public static final int item_details_time=0x7f0902b2;
    public static final int item_details_title=0x7f0902b3;
    public static final int item_details_with=0x7f0902b4;
    public static final int item_examine_foot_name=0x7f0902b5;
    public static final int item_examine_grid_image=0x7f0902b6;
    public static final int item_examine_grid_name=0x7f0902b7;
    public static final int item_examine_lin=0x7f0902b8;
    public static final int item_examine_lin_image=0x7f0902b9;
    public static final int item_examine_lin_name=0x7f0902ba;
    public static final int item_for_atte_date=0x7f0902bb;
    public static final int item_for_atte_time=0x7f0902bc;
    public static final int item_for_atte_type=0x7f0902bd;
    public static final int item_for_atte_with=0x7f0902be;
    public static final int item_msg_root=0x7f0902c1;
    public static final int item_screen_check=0x7f0902c2;
    public static final int item_select_group_text=0x7f0902c3;
    public static final int item_statistical_detail_count=0x7f0902c4;
    public static final int item_statistical_detail_title=0x7f0902c5;
    public static final int item_statistical_text=0x7f0902c6;
    public static final int item_submit_examine_image=0x7f0902c7;
    public static final int item_submit_examine_name=0x7f0902c8;
    public static final int late=0x7f090300;
    public static final int layout=0x7f090301;
    public static final int layout_1=0x7f090302;
    public static final int layout_2=0x7f090303;
    public static final int left=0x7f090305;
    public static final int line=0x7f09030a;
    public static final int line0=0x7f09030b;
    public static final int line1=0x7f09030c;
    public static final int line2=0x7f09030d;
    public static final int line3=0x7f09030e;
    public static final int line4=0x7f09030f;
    public static final int line5=0x7f090310;
    public static final int line6=0x7f090311;
    public static final int line7=0x7f090312;
    public static final int line8=0x7f090313;
    public static final int line9=0x7f090314;
    public static final int line_horizontal=0x7f090315;
    public static final int line_phone=0x7f090316;
    public static final int linearLayout=0x7f090318;
    public static final int linearLayout2=0x7f090319;
    public static final int linearLayout3=0x7f09031a;
    public static final int linearLayout4=0x7f09031b;
    public static final int login_check=0x7f090335;
    public static final int login_code=0x7f090336;
    public static final int login_forget=0x7f090337;
    public static final int login_layout=0x7f090338;
    public static final int login_phone=0x7f090339;
    public static final int login_privacy=0x7f09033a;
    public static final int login_privacy_url=0x7f09033b;
    public static final int login_pwd=0x7f09033c;
    public static final int main_home_recycle=0x7f09034a;
    public static final int main_home_refresh=0x7f09034b;
    public static final int main_home_tab=0x7f09034c;
    public static final int main_home_viewpager=0x7f09034d;
    public static final int main_tab=0x7f09034e;
    public static final int main_title_bar_image=0x7f09034f;
    public static final int main_title_bar_text=0x7f090350;
    public static final int main_title_bar_view=0x7f090351;
    public static final int main_viewpager=0x7f090352;
    public static final int map_view=0x7f090353;
    public static final int miui10Calendar=0x7f09037e;
    public static final int mobile_folder=0x7f09037f;
    public static final int monospace=0x7f090381;
    public static final int msg_avatar=0x7f090398;
    public static final int msg_count=0x7f09039c;
    public static final int msg_layout=0x7f09039f;
    public static final int msg_name=0x7f0903a0;
    public static final int msg_recycle=0x7f0903a1;
    public static final int msg_signature=0x7f0903a4;
    public static final int msg_tab_layout=0x7f0903a5;
    public static final int msg_time=0x7f0903a6;
    public static final int msg_title_bar=0x7f0903a7;
    public static final int name=0x7f0903c5;
    public static final int name_bg=0x7f0903c6;
    public static final int new_bar=0x7f0903d1;
    public static final int new_eyes=0x7f0903d2;
    public static final int new_pwd=0x7f0903d6;
    public static final int news_recycle=0x7f0903d7;
    public static final int news_refresh=0x7f0903d8;
    public static final int normal=0x7f0903dc;
    public static final int notice_card=0x7f0903e0;
    public static final int notice_image=0x7f0903e3;
    public static final int notice_line=0x7f0903e4;
    public static final int notice_text=0x7f0903e5;
    public static final int notice_viewpager=0x7f0903e6;
    public static final int novo=0x7f0903ea;
    public static final int number=0x7f0903eb;
    public static final int old=0x7f0903ed;
    public static final int old_eyes=0x7f0903ee;
    public static final int out_btn=0x7f0903f7;
    public static final int out_input=0x7f0903f8;
    public static final int out_location=0x7f0903f9;
    public static final int pending_layout=0x7f090411;
    public static final int person=0x7f090416;
    public static final int person_avatar=0x7f090417;
    public static final int person_layout=0x7f090418;
    public static final int person_name=0x7f090419;
    public static final int person_select=0x7f09041a;
    public static final int personal_address=0x7f09041b;
    public static final int personal_avatar=0x7f09041c;
    public static final int personal_avatar_layout=0x7f09041d;
    public static final int personal_birth=0x7f09041e;
    public static final int personal_date=0x7f09041f;
    public static final int personal_email=0x7f090420;
    public static final int personal_in_date=0x7f090421;
    public static final int personal_phone=0x7f090422;
    public static final int personal_right=0x7f090423;
    public static final int personal_sex=0x7f090424;
    public static final int personal_term=0x7f090425;
    public static final int photo=0x7f090426;
    public static final int position=0x7f090437;
    public static final int posts=0x7f09043a;
    public static final int preview=0x7f09043b;
    public static final int preview_viewpager=0x7f09043c;
    public static final int privacy=0x7f09043d;
    public static final int process_layout=0x7f09043e;
    public static final int process_recycle=0x7f09043f;
    public static final int process_recycle_del=0x7f090440;
    public static final int process_recycle_hint3=0x7f090441;
    public static final int process_recycle_image=0x7f090442;
    public static final int process_recycle_name=0x7f090443;
    public static final int process_recycle_reset=0x7f090444;
    public static final int process_recycle_time=0x7f090445;
    public static final int progressBar=0x7f090449;
    public static final int progress_bar=0x7f09044a;
    public static final int progress_layout=0x7f09044f;
    public static final int progress_plan=0x7f090450;
    public static final int progress_text=0x7f090451;
    public static final int pwd_eyes=0x7f090475;
    public static final int pwd_eyes_layout=0x7f090476;
    public static final int radio_group=0x7f090479;
    public static final int radio_lin=0x7f09047a;
    public static final int rank=0x7f09047b;
    public static final int recycle=0x7f090486;
    public static final int recycle_down=0x7f090487;
    public static final int recycle_empty_text=0x7f090488;
    public static final int recycle_layout=0x7f090489;
    public static final int recycle_left=0x7f09048a;
    public static final int recycle_list=0x7f09048b;
    public static final int recycle_right=0x7f09048c;
    public static final int recycle_up=0x7f09048d;
    public static final int refresh=0x7f09048f;
    public static final int report_statistical_pager=0x7f090499;
    public static final int report_statistical_tab=0x7f09049a;
    public static final int right=0x7f09049d;
    public static final int root=0x7f0904a6;
    public static final int root_view=0x7f0904a7;
    public static final int sans=0x7f0904b3;
    public static final int screen_close=0x7f0904b9;
    public static final int screen_determine=0x7f0904ba;
    public static final int screen_recycle=0x7f0904bb;
    public static final int screen_reset=0x7f0904bc;
    public static final int screen_status_recycle=0x7f0904bd;
    public static final int screen_status_text=0x7f0904be;
    public static final int search=0x7f0904c4;
    public static final int select_btn=0x7f0904d5;
    public static final int select_checkbox=0x7f0904d6;
    public static final int select_group=0x7f0904d8;
    public static final int select_number=0x7f0904da;
    public static final int select_person=0x7f0904db;
    public static final int serif=0x7f0904e3;
    public static final int set_com_menu1=0x7f0904e4;
    public static final int set_com_menu2=0x7f0904e5;
    public static final int set_com_menu3=0x7f0904e6;
    public static final int setting=0x7f0904ef;
    public static final int setting_about=0x7f0904f0;
    public static final int setting_commonly=0x7f0904f1;
    public static final int setting_new_msg=0x7f0904f2;
    public static final int setting_out=0x7f0904f3;
    public static final int setting_pwd_change=0x7f0904f4;
    public static final int size=0x7f0904fe;
    public static final int start=0x7f09051d;
    public static final int start_time=0x7f090522;
    public static final int statistical_3_location=0x7f090525;
    public static final int statistical_3_title=0x7f090526;
    public static final int statistical_content_title=0x7f090527;
    public static final int statistical_image=0x7f090528;
    public static final int statistical_name=0x7f090529;
    public static final int statistical_right=0x7f09052a;
    public static final int statistical_rules_group=0x7f09052b;
    public static final int statistical_rules_image=0x7f09052c;
    public static final int statistical_rules_name=0x7f09052d;
    public static final int statistical_rules_recycle=0x7f09052e;
    public static final int statistical_select_group_recycle=0x7f09052f;
    public static final int statistical_status=0x7f090530;
    public static final int statistical_tab=0x7f090531;
    public static final int statistical_team_check_detail=0x7f090532;
    public static final int statistical_team_cross=0x7f090533;
    public static final int statistical_team_cross_layout=0x7f090534;
    public static final int statistical_team_details_data=0x7f090535;
    public static final int statistical_team_details_empty=0x7f090536;
    public static final int statistical_team_details_empty_btn=0x7f090537;
    public static final int statistical_team_details_empty_hint=0x7f090538;
    public static final int statistical_team_details_empty_title=0x7f090539;
    public static final int statistical_team_details_recycle=0x7f09053a;
    public static final int statistical_team_export=0x7f09053b;
    public static final int statistical_team_month_recycle=0x7f09053c;
    public static final int statistical_team_radio_1=0x7f09053d;
    public static final int statistical_team_radio_2=0x7f09053e;
    public static final int statistical_team_radio_group=0x7f09053f;
    public static final int statistical_team_scope_layout=0x7f090540;
    public static final int statistical_team_scope_text=0x7f090541;
    public static final int statistical_team_to_month=0x7f090542;
    public static final int statistical_team_year_month=0x7f090543;
    public static final int statistical_user_collapse=0x7f090544;
    public static final int statistical_user_holiday_image=0x7f090545;
    public static final int statistical_user_holiday_layout=0x7f090546;
    public static final int statistical_user_holiday_text=0x7f090547;
    public static final int statistical_user_month=0x7f090548;
    public static final int statistical_user_time=0x7f090549;
    public static final int statistical_user_today=0x7f09054a;
    public static final int statistical_user_work_layout=0x7f09054b;
    public static final int statistical_viewpager=0x7f09054c;
    public static final int status=0x7f09054d;
    public static final int status_layout=0x7f09054f;
    public static final int status_right=0x7f090550;
    public static final int submit_cc_number=0x7f090555;
    public static final int submit_cc_recycle=0x7f090556;
    public static final int tab=0x7f09055a;
    public static final int tab_layout=0x7f09055c;
    public static final int tab_text=0x7f09055d;
    public static final int task_check=0x7f09056b;
    public static final int task_image=0x7f09056c;
    public static final int task_name=0x7f09056d;
    public static final int task_number=0x7f09056e;
    public static final int task_status=0x7f09056f;
    public static final int task_time=0x7f090570;
    public static final int team_statistical_details_group=0x7f090571;
    public static final int team_statistical_details_image=0x7f090572;
    public static final int team_statistical_details_name=0x7f090573;
    public static final int team_statistical_details_recycle=0x7f090574;
    public static final int team_statistical_details_right=0x7f090575;
    public static final int team_statistical_details_title=0x7f090576;
    public static final int team_statistical_page=0x7f090577;
    public static final int team_statistical_tab=0x7f090578;
    public static final int text=0x7f090580;
    public static final int textView10=0x7f090588;
    public static final int textView100=0x7f090589;
    public static final int textView101=0x7f09058a;
    public static final int textView102=0x7f09058b;
    public static final int textView103=0x7f09058c;
    public static final int textView104=0x7f09058d;
    public static final int textView105=0x7f09058e;
    public static final int textView106=0x7f09058f;
    public static final int textView107=0x7f090590;
    public static final int textView108=0x7f090591;
    public static final int textView109=0x7f090592;
    public static final int textView11=0x7f090593;
    public static final int textView110=0x7f090594;
    public static final int textView111=0x7f090595;
    public static final int textView112=0x7f090596;
    public static final int textView113=0x7f090597;
    public static final int textView114=0x7f090598;
    public static final int textView116=0x7f090599;
    public static final int textView117=0x7f09059a;
    public static final int textView118=0x7f09059b;
    public static final int textView119=0x7f09059c;
    public static final int textView12=0x7f09059d;
    public static final int textView120=0x7f09059e;
    public static final int textView121=0x7f09059f;
    public static final int textView13=0x7f0905a0;
    public static final int textView14=0x7f0905a1;
    public static final int textView15=0x7f0905a2;
    public static final int textView16=0x7f0905a3;
    public static final int textView19=0x7f0905a4;
    public static final int textView2=0x7f0905a5;
    public static final int textView20=0x7f0905a6;
    public static final int textView23=0x7f0905a7;
    public static final int textView24=0x7f0905a8;
    public static final int textView26=0x7f0905a9;
    public static final int textView3=0x7f0905aa;
    public static final int textView33=0x7f0905ab;
    public static final int textView34=0x7f0905ac;
    public static final int textView37=0x7f0905ad;
    public static final int textView38=0x7f0905ae;
    public static final int textView39=0x7f0905af;
    public static final int textView4=0x7f0905b0;
    public static final int textView40=0x7f0905b1;
    public static final int textView41=0x7f0905b2;
    public static final int textView42=0x7f0905b3;
    public static final int textView45=0x7f0905b4;
    public static final int textView46=0x7f0905b5;
    public static final int textView47=0x7f0905b6;
    public static final int textView48=0x7f0905b7;
    public static final int textView49=0x7f0905b8;
    public static final int textView5=0x7f0905b9;
    public static final int textView50=0x7f0905ba;
    public static final int textView51=0x7f0905bb;
    public static final int textView54=0x7f0905bc;
    public static final int textView55=0x7f0905bd;
    public static final int textView56=0x7f0905be;
    public static final int textView57=0x7f0905bf;
    public static final int textView58=0x7f0905c0;
    public static final int textView59=0x7f0905c1;
    public static final int textView6=0x7f0905c2;
    public static final int textView60=0x7f0905c3;
    public static final int textView63=0x7f0905c4;
    public static final int textView7=0x7f0905c5;
    public static final int textView8=0x7f0905c6;
    public static final int textView83=0x7f0905c7;
    public static final int textView84=0x7f0905c8;
    public static final int textView85=0x7f0905c9;
    public static final int textView86=0x7f0905ca;
    public static final int textView88=0x7f0905cb;
    public static final int textView89=0x7f0905cc;
    public static final int textView9=0x7f0905cd;
    public static final int textView90=0x7f0905ce;
    public static final int textView91=0x7f0905cf;
    public static final int textView92=0x7f0905d0;
    public static final int textView93=0x7f0905d1;
    public static final int textView94=0x7f0905d2;
    public static final int textView95=0x7f0905d3;
    public static final int textView96=0x7f0905d4;
    public static final int textView97=0x7f0905d5;
    public static final int textView98=0x7f0905d6;
    public static final int text_1=0x7f0905d8;
    public static final int text_2=0x7f0905d9;
    public static final int text_btn=0x7f0905da;
    public static final int time=0x7f0905e5;
    public static final int time_warn_layout=0x7f0905e9;
    public static final int time_warn_time=0x7f0905ea;
    public static final int title=0x7f0905ee;
    public static final int to_view=0x7f0905f1;
    public static final int top=0x7f0905f3;
    public static final int top_layout=0x7f0905f6;
    public static final int top_rules=0x7f0905fa;
    public static final int top_statistical_group=0x7f0905fb;
    public static final int top_statistical_image=0x7f0905fc;
    public static final int top_statistical_image_layout=0x7f0905fd;
    public static final int top_statistical_name=0x7f0905fe;
    public static final int top_statistical_rules=0x7f0905ff;
    public static final int top_user=0x7f090600;
    public static final int transfer_button=0x7f090602;
    public static final int travel=0x7f09060a;
    public static final int type=0x7f090633;
    public static final int typeface=0x7f090634;
    public static final int un_read_count=0x7f090635;
    public static final int update_button_layout=0x7f09063e;
    public static final int update_content=0x7f09063f;
    public static final int update_title=0x7f090640;
    public static final int upload=0x7f090641;
    public static final int user_add_contact=0x7f090643;
    public static final int user_avatar=0x7f090644;
    public static final int user_company=0x7f090645;
    public static final int user_department=0x7f090646;
    public static final int user_edit=0x7f090647;
    public static final int user_msg_tab=0x7f090648;
    public static final int user_msg_viewpager=0x7f090649;
    public static final int user_name=0x7f09064a;
    public static final int user_phone=0x7f09064c;
    public static final int user_right_code=0x7f09064d;
    public static final int user_statistical_left=0x7f09064e;
    public static final int user_statistical_recycle=0x7f09064f;
    public static final int user_statistical_right=0x7f090650;
    public static final int user_statistical_time=0x7f090651;
    public static final int user_status=0x7f090652;
    public static final int user_top_layout=0x7f090653;
    public static final int user_top_name=0x7f090654;
    public static final int user_work=0x7f090655;
    public static final int version=0x7f090659;
    public static final int view=0x7f090662;
    public static final int view1=0x7f090663;
    public static final int view2=0x7f090664;
    public static final int web_bottom=0x7f09067c;
    public static final int web_bottom_text=0x7f09067d;
    public static final int web_group=0x7f09067e;
    public static final int web_title=0x7f09067f;
    public static final int webview=0x7f090680;
    public static final int work=0x7f090685;
    public static final int work_title_bar=0x7f090686;

    private id() {
    }
  }
  public static final class layout {
    public static final int acticity_atest_web=0x7f0c001c;
    public static final int activity_about=0x7f0c001d;
    public static final int activity_atest=0x7f0c001e;
    public static final int activity_attendance=0x7f0c001f;
    public static final int activity_attendance_for_record=0x7f0c0020;
    public static final int activity_blank=0x7f0c0021;
    public static final int activity_change_pwd=0x7f0c0023;
    public static final int activity_clock_out=0x7f0c0024;
    public static final int activity_cloud_disk=0x7f0c0025;
    public static final int activity_cloud_disk_select=0x7f0c0026;
    public static final int activity_cloud_download=0x7f0c0027;
    public static final int activity_cloud_preview=0x7f0c0028;
    public static final int activity_cloud_select_tails=0x7f0c0029;
    public static final int activity_cloud_tails=0x7f0c002a;
    public static final int activity_company=0x7f0c002b;
    public static final int activity_company_msg=0x7f0c002c;
    public static final int activity_contract=0x7f0c002d;
    public static final int activity_department=0x7f0c002e;
    public static final int activity_exanine=0x7f0c0031;
    public static final int activity_for_leave=0x7f0c0032;
    public static final int activity_form_details=0x7f0c0033;
    public static final int activity_form_input=0x7f0c0034;
    public static final int activity_login=0x7f0c0037;
    public static final int activity_main=0x7f0c0038;
    public static final int activity_map_view=0x7f0c0039;
    public static final int activity_msg_manger=0x7f0c003a;
    public static final int activity_notice=0x7f0c003b;
    public static final int activity_preview_image=0x7f0c003d;
    public static final int activity_set_common=0x7f0c0040;
    public static final int activity_setting=0x7f0c0042;
    public static final int activity_splash=0x7f0c0043;
    public static final int activity_statistical_report=0x7f0c0044;
    public static final int activity_statistical_rules=0x7f0c0045;
    public static final int activity_statistical_select_group=0x7f0c0046;
    public static final int activity_submit_cc=0x7f0c0047;
    public static final int activity_team_statistical_details=0x7f0c0048;
    public static final int activity_transfer=0x7f0c0049;
    public static final int activity_tui_contact=0x7f0c004a;
    public static final int activity_updata=0x7f0c004b;
    public static final int activity_user_msg=0x7f0c004c;
    public static final int activity_user_statistical_details=0x7f0c004d;
    public static final int activity_webview=0x7f0c004e;
    public static final int bottom_item_badge=0x7f0c004f;
    public static final int dialog_cloud_single=0x7f0c0092;
    public static final int dialog_download_progress=0x7f0c0093;
    public static final int dialog_form_input_upload=0x7f0c0094;
    public static final int dialog_privacy_first=0x7f0c0096;
    public static final int dialog_screening=0x7f0c0097;
    public static final int fragment_asy_for_leave=0x7f0c00a2;
    public static final int fragment_atten_for=0x7f0c00a3;
    public static final int fragment_clock_in=0x7f0c00a4;
    public static final int fragment_cloud=0x7f0c00a5;
    public static final int fragment_cloud_select=0x7f0c00a6;
    public static final int fragment_company=0x7f0c00a7;
    public static final int fragment_department=0x7f0c00a8;
    public static final int fragment_main_book=0x7f0c00aa;
    public static final int fragment_main_home=0x7f0c00ab;
    public static final int fragment_main_msg=0x7f0c00ac;
    public static final int fragment_main_user=0x7f0c00ad;
    public static final int fragment_main_web_work=0x7f0c00ae;
    public static final int fragment_main_work=0x7f0c00af;
    public static final int fragment_report_export=0x7f0c00b1;
    public static final int fragment_statistical=0x7f0c00b2;
    public static final int fragment_statistical_team=0x7f0c00b3;
    public static final int fragment_statistical_user=0x7f0c00b4;
    public static final int fragment_team_statistical_details=0x7f0c00b5;
    public static final int fragment_user_companies=0x7f0c00b7;
    public static final int fragment_user_personal=0x7f0c00b8;
    public static final int item_atte_for=0x7f0c00ce;
    public static final int item_cloud_download=0x7f0c00d0;
    public static final int item_cloud_list=0x7f0c00d1;
    public static final int item_cloud_select_list=0x7f0c00d2;
    public static final int item_company=0x7f0c00d3;
    public static final int item_company_search=0x7f0c00d4;
    public static final int item_company_tab=0x7f0c00d5;
    public static final int item_department=0x7f0c00d7;
    public static final int item_dialog_screening=0x7f0c00d9;
    public static final int item_examine_foot=0x7f0c00da;
    public static final int item_examine_grid=0x7f0c00db;
    public static final int item_examine_line=0x7f0c00dc;
    public static final int item_examine_task_tab=0x7f0c00dd;
    public static final int item_for_leave_asy=0x7f0c00df;
    public static final int item_form_details_comment=0x7f0c00e0;
    public static final int item_form_details_comment_approver=0x7f0c00e1;
    public static final int item_form_details_comment_attach=0x7f0c00e2;
    public static final int item_form_input_file=0x7f0c00e3;
    public static final int item_main_book_company_department=0x7f0c00e4;
    public static final int item_main_book_company_title=0x7f0c00e5;
    public static final int item_main_book_contact_list=0x7f0c00e6;
    public static final int item_main_book_contact_title=0x7f0c00e7;
    public static final int item_main_home_loop=0x7f0c00e8;
    public static final int item_main_msg=0x7f0c00e9;
    public static final int item_menu_tab=0x7f0c00ea;
    public static final int item_notice_left=0x7f0c00eb;
    public static final int item_notice_right=0x7f0c00ec;
    public static final int item_process_recycle=0x7f0c00ef;
    public static final int item_rules_title=0x7f0c00f3;
    public static final int item_statistical_details_1=0x7f0c00f5;
    public static final int item_statistical_location=0x7f0c00f6;
    public static final int item_statistical_month_text=0x7f0c00f7;
    public static final int item_statistical_report_recor=0x7f0c00f8;
    public static final int item_statistical_rules_2=0x7f0c00f9;
    public static final int item_statistical_select_group=0x7f0c00fa;
    public static final int item_statistical_select_person=0x7f0c00fb;
    public static final int item_statistical_team_details=0x7f0c00fc;
    public static final int item_statistical_title=0x7f0c00fd;
    public static final int item_statistical_user_colok_in=0x7f0c00fe;
    public static final int item_submit_send_examine=0x7f0c00ff;
    public static final int item_team_statistical_details=0x7f0c0100;
    public static final int item_transfer=0x7f0c0102;
    public static final int item_up_coming_task=0x7f0c0103;
    public static final int item_up_coming_task_child_1=0x7f0c0104;
    public static final int item_up_coming_task_child_2=0x7f0c0105;
    public static final int item_up_coming_task_child_4=0x7f0c0106;
    public static final int item_up_coming_task_child_5=0x7f0c0107;
    public static final int item_up_coming_task_tab_text=0x7f0c0108;
    public static final int item_user_statistical_details=0x7f0c0109;
    public static final int recycle_empty=0x7f0c016f;
    public static final int recycle_emptyview=0x7f0c0170;
    public static final int recycle_list=0x7f0c0171;
    public static final int recycle_refresh_list=0x7f0c0172;
    public static final int refresh_header=0x7f0c0173;
    public static final int title_bar_commonly=0x7f0c0190;
    public static final int title_bar_commonly_two=0x7f0c0191;
    public static final int title_bar_main=0x7f0c0193;
    public static final int top_statistical_summary=0x7f0c0194;
    public static final int top_user_statistical_details=0x7f0c0195;
    public static final int view_input_search=0x7f0c01a1;
    public static final int view_team_statistical_empty=0x7f0c01a2;

    private layout() {
    }
  }
  public static final class menu {
    public static final int forleave_bottom_navigation=0x7f0d0000;
    public static final int reimburse_bottom_navigation=0x7f0d0001;

    private menu() {
    }
  }
  public static final class mipmap {
    public static final int confirm_pwd=0x7f0e0000;
    public static final int ic_atte_for_record=0x7f0e0003;
    public static final int ic_atte_for_recycle=0x7f0e0004;
    public static final int ic_book_company=0x7f0e0005;
    public static final int ic_book_company_f=0x7f0e0006;
    public static final int ic_book_depart=0x7f0e0007;
    public static final int ic_book_email=0x7f0e0008;
    public static final int ic_book_group=0x7f0e0009;
    public static final int ic_book_my=0x7f0e000a;
    public static final int ic_book_new=0x7f0e000b;
    public static final int ic_clock_address_hook=0x7f0e000c;
    public static final int ic_clock_for=0x7f0e000d;
    public static final int ic_clock_for_select=0x7f0e000e;
    public static final int ic_clock_in=0x7f0e000f;
    public static final int ic_clock_in_select=0x7f0e0010;
    public static final int ic_clock_statistics=0x7f0e0011;
    public static final int ic_clock_statistics_select=0x7f0e0012;
    public static final int ic_clock_success=0x7f0e0013;
    public static final int ic_cloud_false=0x7f0e0014;
    public static final int ic_cloud_none=0x7f0e0015;
    public static final int ic_cloud_select=0x7f0e0016;
    public static final int ic_dot_white=0x7f0e0019;
    public static final int ic_exanine_1=0x7f0e001c;
    public static final int ic_exanine_2=0x7f0e001d;
    public static final int ic_exanine_3=0x7f0e001e;
    public static final int ic_exanine_4=0x7f0e001f;
    public static final int ic_eyes_close=0x7f0e0020;
    public static final int ic_eyes_open=0x7f0e0021;
    public static final int ic_folder_download=0x7f0e0022;
    public static final int ic_folder_download_none=0x7f0e0023;
    public static final int ic_for_leave_history=0x7f0e0024;
    public static final int ic_for_leave_send=0x7f0e0025;
    public static final int ic_forget_button=0x7f0e0026;
    public static final int ic_forget_code=0x7f0e0027;
    public static final int ic_forget_confirm=0x7f0e0028;
    public static final int ic_forget_phone=0x7f0e0029;
    public static final int ic_forget_pwd=0x7f0e002a;
    public static final int ic_form_details_process_place=0x7f0e002b;
    public static final int ic_form_input_cloud=0x7f0e002c;
    public static final int ic_form_input_file=0x7f0e002d;
    public static final int ic_form_input_photo=0x7f0e002e;
    public static final int ic_form_input_upload=0x7f0e002f;
    public static final int ic_home_loop_bg=0x7f0e0030;
    public static final int ic_home_loop_default=0x7f0e0031;
    public static final int ic_indicate_agree=0x7f0e0032;
    public static final int ic_indicate_comment=0x7f0e0033;
    public static final int ic_indicate_examine=0x7f0e0034;
    public static final int ic_indicate_refused=0x7f0e0035;
    public static final int ic_left=0x7f0e0037;
    public static final int ic_list_empty=0x7f0e0038;
    public static final int ic_login_account=0x7f0e0039;
    public static final int ic_login_bg=0x7f0e003a;
    public static final int ic_login_bg_g=0x7f0e003b;
    public static final int ic_login_button=0x7f0e003c;
    public static final int ic_login_check=0x7f0e003d;
    public static final int ic_login_code=0x7f0e003e;
    public static final int ic_login_forget_bg=0x7f0e003f;
    public static final int ic_login_logo=0x7f0e0040;
    public static final int ic_login_name=0x7f0e0041;
    public static final int ic_login_pwd=0x7f0e0042;
    public static final int ic_login_round_bg=0x7f0e0043;
    public static final int ic_login_un=0x7f0e0044;
    public static final int ic_logo=0x7f0e0045;
    public static final int ic_main_home_mone=0x7f0e0046;
    public static final int ic_main_tab_add=0x7f0e0047;
    public static final int ic_main_user_address=0x7f0e0048;
    public static final int ic_main_user_bg=0x7f0e0049;
    public static final int ic_main_user_group=0x7f0e004a;
    public static final int ic_main_user_name_bg=0x7f0e004b;
    public static final int ic_main_user_position=0x7f0e004c;
    public static final int ic_main_user_set_bg=0x7f0e004d;
    public static final int ic_mandatory=0x7f0e004e;
    public static final int ic_notice_icon=0x7f0e0050;
    public static final int ic_notice_loading=0x7f0e0051;
    public static final int ic_order_asc=0x7f0e0052;
    public static final int ic_order_desc=0x7f0e0053;
    public static final int ic_privacy_btn1=0x7f0e0055;
    public static final int ic_privacy_btn2=0x7f0e0056;
    public static final int ic_privacy_dialog_bg=0x7f0e0057;
    public static final int ic_process_approver=0x7f0e0058;
    public static final int ic_process_change=0x7f0e0059;
    public static final int ic_process_details_msg=0x7f0e005a;
    public static final int ic_process_jected=0x7f0e005b;
    public static final int ic_process_menu_loading=0x7f0e005c;
    public static final int ic_process_msg=0x7f0e005d;
    public static final int ic_process_recycle=0x7f0e005e;
    public static final int ic_process_reset=0x7f0e005f;
    public static final int ic_right=0x7f0e0060;
    public static final int ic_right_screening=0x7f0e0061;
    public static final int ic_round_del_line=0x7f0e0063;
    public static final int ic_round_msg=0x7f0e0064;
    public static final int ic_rount_check_number=0x7f0e0065;
    public static final int ic_search=0x7f0e0066;
    public static final int ic_setting_loginout=0x7f0e0067;
    public static final int ic_splash=0x7f0e0068;
    public static final int ic_statistical_address=0x7f0e0069;
    public static final int ic_statistical_array=0x7f0e006a;
    public static final int ic_statistical_array_none=0x7f0e006b;
    public static final int ic_statistical_down=0x7f0e006c;
    public static final int ic_statistical_empty=0x7f0e006d;
    public static final int ic_statistical_none=0x7f0e006e;
    public static final int ic_statistical_up=0x7f0e006f;
    public static final int ic_statistical_user_line=0x7f0e0070;
    public static final int ic_three_point=0x7f0e0071;
    public static final int ic_transfer=0x7f0e0072;
    public static final int ic_transfer_check=0x7f0e0073;
    public static final int ic_transfer_none=0x7f0e0074;
    public static final int ic_update_top=0x7f0e0075;
    public static final int ic_user_collect=0x7f0e0076;
    public static final int ic_user_help=0x7f0e0077;
    public static final int ic_user_phone=0x7f0e0078;
    public static final int ic_user_service=0x7f0e0079;
    public static final int ic_user_setting=0x7f0e007a;
    public static final int iclouddisk_company=0x7f0e007b;
    public static final int iclouddisk_company_none=0x7f0e007c;
    public static final int iclouddisk_excel=0x7f0e007d;
    public static final int iclouddisk_folder=0x7f0e007e;
    public static final int iclouddisk_lock=0x7f0e007f;
    public static final int iclouddisk_other=0x7f0e0080;
    public static final int iclouddisk_pdf=0x7f0e0081;
    public static final int iclouddisk_ppt=0x7f0e0082;
    public static final int iclouddisk_private=0x7f0e0083;
    public static final int iclouddisk_private_none=0x7f0e0084;
    public static final int iclouddisk_secruity=0x7f0e0085;
    public static final int iclouddisk_team=0x7f0e0086;
    public static final int iclouddisk_team_none=0x7f0e0087;
    public static final int iclouddisk_word=0x7f0e0088;
    public static final int icon_phone_right=0x7f0e0089;
    public static final int jpush_notification_icon=0x7f0e008a;
    public static final int loading_0000=0x7f0e008b;
    public static final int loading_0001=0x7f0e008c;
    public static final int loading_00010=0x7f0e008d;
    public static final int loading_00011=0x7f0e008e;
    public static final int loading_00012=0x7f0e008f;
    public static final int loading_00013=0x7f0e0090;
    public static final int loading_00014=0x7f0e0091;
    public static final int loading_00015=0x7f0e0092;
    public static final int loading_00016=0x7f0e0093;
    public static final int loading_00017=0x7f0e0094;
    public static final int loading_00018=0x7f0e0095;
    public static final int loading_00019=0x7f0e0096;
    public static final int loading_0002=0x7f0e0097;
    public static final int loading_00020=0x7f0e0098;
    public static final int loading_00021=0x7f0e0099;
    public static final int loading_00022=0x7f0e009a;
    public static final int loading_00023=0x7f0e009b;
    public static final int loading_00024=0x7f0e009c;
    public static final int loading_00025=0x7f0e009d;
    public static final int loading_00026=0x7f0e009e;
    public static final int loading_00027=0x7f0e009f;
    public static final int loading_00028=0x7f0e00a0;
    public static final int loading_00029=0x7f0e00a1;
    public static final int loading_0003=0x7f0e00a2;
    public static final int loading_00030=0x7f0e00a3;
    public static final int loading_00031=0x7f0e00a4;
    public static final int loading_00032=0x7f0e00a5;
    public static final int loading_00033=0x7f0e00a6;
    public static final int loading_00034=0x7f0e00a7;
    public static final int loading_00035=0x7f0e00a8;
    public static final int loading_00036=0x7f0e00a9;
    public static final int loading_00037=0x7f0e00aa;
    public static final int loading_00038=0x7f0e00ab;
    public static final int loading_00039=0x7f0e00ac;
    public static final int loading_0004=0x7f0e00ad;
    public static final int loading_0005=0x7f0e00ae;
    public static final int loading_0006=0x7f0e00af;
    public static final int loading_0007=0x7f0e00b0;
    public static final int loading_0008=0x7f0e00b1;
    public static final int loading_0009=0x7f0e00b2;
    public static final int main_fifth=0x7f0e00b3;
    public static final int main_fifth_active=0x7f0e00b4;
    public static final int main_first=0x7f0e00b5;
    public static final int main_first_active=0x7f0e00b6;
    public static final int main_fourth=0x7f0e00b7;
    public static final int main_fourth_active=0x7f0e00b8;
    public static final int main_second=0x7f0e00b9;
    public static final int main_second_active=0x7f0e00ba;
    public static final int main_third=0x7f0e00bb;
    public static final int main_third_active=0x7f0e00bc;
    public static final int main_title_bar_right=0x7f0e00bd;
    public static final int main_user_avatar=0x7f0e00be;
    public static final int new_pwd=0x7f0e00bf;
    public static final int old_pwd=0x7f0e00c0;

    private mipmap() {
    }
  }
  public static final class string {
    public static final int app_name=0x7f110158;
    public static final int asy_leave=0x7f11015a;
    public static final int asy_leave_type=0x7f11015b;
    public static final int asy_submit_data_index=0x7f11015c;
    public static final int asy_submit_data_title=0x7f11015d;
    public static final int attendance_for=0x7f11015f;
    public static final int attendance_set=0x7f110160;
    public static final int attendance_set_1=0x7f110161;
    public static final int attendance_set_2=0x7f110162;
    public static final int attendance_stat=0x7f110163;
    public static final int book_email=0x7f110178;
    public static final int book_group=0x7f110179;
    public static final int book_list_title=0x7f11017a;
    public static final int book_me=0x7f11017b;
    public static final int book_new=0x7f11017c;
    public static final int clock_in=0x7f1101b4;
    public static final int clock_in_early=0x7f1101b5;
    public static final int clock_in_field=0x7f1101b6;
    public static final int clock_in_late=0x7f1101b7;
    public static final int clock_in_un=0x7f1101b8;
    public static final int clock_in_update=0x7f1101b9;
    public static final int clock_location_close=0x7f1101ba;
    public static final int clock_location_hint=0x7f1101bb;
    public static final int clock_location_switch_close=0x7f1101bc;
    public static final int clock_location_switch_hint=0x7f1101bd;
    public static final int clock_normal_hint=0x7f1101be;
    public static final int clock_time_hint=0x7f1101bf;
    public static final int clock_time_warn=0x7f1101c0;
    public static final int cloud_company=0x7f1101c1;
    public static final int cloud_department=0x7f1101c2;
    public static final int cloud_download=0x7f1101c3;
    public static final int cloud_person=0x7f1101c4;
    public static final int commonly_back=0x7f1101c5;
    public static final int commonly_close=0x7f1101c6;
    public static final int company_search_hint=0x7f1101c8;
    public static final int for_more=0x7f11022a;
    public static final int for_processed=0x7f11022b;
    public static final int for_record=0x7f11022c;
    public static final int for_recycle=0x7f11022d;
    public static final int for_setting=0x7f11022e;
    public static final int for_with=0x7f11022f;
    public static final int his_leave=0x7f110274;
    public static final int leave_time_length=0x7f1102aa;
    public static final int leave_type_hint=0x7f1102ab;
    public static final int main_book=0x7f1102bb;
    public static final int main_home=0x7f1102bc;
    public static final int main_msg=0x7f1102bd;
    public static final int main_tab_approval=0x7f1102be;
    public static final int main_tab_attendance=0x7f1102bf;
    public static final int main_tab_cloud=0x7f1102c0;
    public static final int main_tab_commonly=0x7f1102c1;
    public static final int main_tab_contract=0x7f1102c2;
    public static final int main_tab_daily_ment=0x7f1102c3;
    public static final int main_tab_expatriate=0x7f1102c4;
    public static final int main_tab_fill=0x7f1102c5;
    public static final int main_tab_fill_for=0x7f1102c6;
    public static final int main_tab_friends=0x7f1102c7;
    public static final int main_tab_get_out=0x7f1102c8;
    public static final int main_tab_leave=0x7f1102c9;
    public static final int main_tab_ment=0x7f1102ca;
    public static final int main_tab_news=0x7f1102cb;
    public static final int main_tab_notice=0x7f1102cc;
    public static final int main_tab_overtime=0x7f1102cd;
    public static final int main_tab_recipients=0x7f1102ce;
    public static final int main_tab_shift=0x7f1102cf;
    public static final int main_tab_travel_ment=0x7f1102d0;
    public static final int main_tab_trip=0x7f1102d1;
    public static final int main_tab_using=0x7f1102d2;
    public static final int main_user=0x7f1102d3;
    public static final int main_work=0x7f1102d4;
    public static final int message=0x7f1102ef;
    public static final int msg_all=0x7f110305;
    public static final int msg_later=0x7f110306;
    public static final int msg_manger_allow=0x7f110307;
    public static final int msg_manger_details=0x7f110308;
    public static final int msg_manger_effect=0x7f110309;
    public static final int msg_manger_new=0x7f11030a;
    public static final int msg_manger_top=0x7f11030b;
    public static final int msg_manger_video=0x7f11030c;
    public static final int msg_me=0x7f11030d;
    public static final int msg_single=0x7f11030f;
    public static final int msg_unread=0x7f110310;
    public static final int news_search_hint=0x7f110338;
    public static final int notice_search_hint=0x7f110342;
    public static final int positive=0x7f110364;
    public static final int preview_name=0x7f110366;
    public static final int privacy_=0x7f110367;
    public static final int record_leave=0x7f110381;
    public static final int recycle_leave=0x7f110386;
    public static final int send=0x7f1103be;
    public static final int set_common_menu1=0x7f1103c4;
    public static final int set_common_menu2=0x7f1103c5;
    public static final int set_common_menu3=0x7f1103c6;
    public static final int setting_leave=0x7f1103c9;
    public static final int setting_out=0x7f1103ca;
    public static final int statistical_team=0x7f1103e7;
    public static final int statistical_user=0x7f1103e8;
    public static final int submit=0x7f1103ed;
    public static final int submit_data_button=0x7f1103ee;
    public static final int submit_leave_cc=0x7f1103ef;
    public static final int title=0x7f110404;
    public static final int user_collect=0x7f110441;
    public static final int user_companies=0x7f110442;
    public static final int user_contact=0x7f110443;
    public static final int user_help=0x7f110444;
    public static final int user_personal=0x7f110446;
    public static final int user_setting=0x7f110447;
    public static final int work_office=0x7f110453;
    public static final int work_process=0x7f110454;
    public static final int work_recent=0x7f110455;
    public static final int work_synthesis=0x7f110456;

    private string() {
    }
  }
  public static final class style {
    public static final int CustomTheme=0x7f1200f6;
    public static final int Theme_Splash=0x7f1201fb;
    public static final int Theme_ZMOA_Android=0x7f1201fc;
    public static final int Transparent=0x7f12022e;
    public static final int UpDate_Transparent=0x7f12022f;
    public static final int Widget_CropImageView=0x7f12027b;
    public static final int book_group=0x7f1202ff;
    public static final int news_tab=0x7f120301;
    public static final int radio_tab=0x7f120304;
    public static final int textHint=0x7f120305;
    public static final int textTxt=0x7f120306;

    private style() {
    }
  }
  public static final class styleable {
    public static final int[] ImageTextView={
      0x7f040197, 0x7f040198, 0x7f04019a, 0x7f04019b,
      0x7f0401a0, 0x7f0401a1, 0x7f0401a5, 0x7f0401a6
    };
    public static final int[] InputSearchView={
      0x7f0403c0, 0x7f0403c1, 0x7f04052e
    };
    public static final int[] StatisticalRoundView={
      0x7f040215, 0x7f040217, 0x7f040218, 0x7f040371,
      0x7f04039e, 0x7f0403a0, 0x7f040484, 0x7f0404a1,
      0x7f0404a9, 0x7f0404ae
    };
    public static final int[] SwitchButton={
      0x7f0403a8, 0x7f0403a9, 0x7f0403aa, 0x7f0403ab,
      0x7f0403ac, 0x7f0403ad, 0x7f0403ae, 0x7f0403af,
      0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3,
      0x7f0403b4, 0x7f0403b5, 0x7f0403b6, 0x7f0403b7,
      0x7f0403b8, 0x7f0403b9, 0x7f0403ba, 0x7f0403bb
    };
    public static final int[] TypefaceTextView={
      0x7f040528
    };
    public static final int[] ViewProcessItem={
      0x7f04012f, 0x7f0403d9, 0x7f0403e7, 0x7f0404d3
    };
    /** Attributes that can be used with a ImageTextView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #ImageTextView_drawableBottomHeight com.zm.oa_android:drawableBottomHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableBottomWidth com.zm.oa_android:drawableBottomWidth}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableEndHeight com.zm.oa_android:drawableEndHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableEndWidth com.zm.oa_android:drawableEndWidth}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableStartHeight com.zm.oa_android:drawableStartHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableStartWidth com.zm.oa_android:drawableStartWidth}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableTopHeight com.zm.oa_android:drawableTopHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #ImageTextView_drawableTopWidth com.zm.oa_android:drawableTopWidth}</code></td><td></td></tr>
       </table>
       @see #ImageTextView_drawableBottomHeight
       @see #ImageTextView_drawableBottomWidth
       @see #ImageTextView_drawableEndHeight
       @see #ImageTextView_drawableEndWidth
       @see #ImageTextView_drawableStartHeight
       @see #ImageTextView_drawableStartWidth
       @see #ImageTextView_drawableTopHeight
       @see #ImageTextView_drawableTopWidth
     */
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableBottomHeight}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableBottomHeight
    */
    public static final int ImageTextView_drawableBottomHeight=0;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableBottomWidth}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableBottomWidth
    */
    public static final int ImageTextView_drawableBottomWidth=1;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableEndHeight}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableEndHeight
    */
    public static final int ImageTextView_drawableEndHeight=2;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableEndWidth}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableEndWidth
    */
    public static final int ImageTextView_drawableEndWidth=3;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableStartHeight}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableStartHeight
    */
    public static final int ImageTextView_drawableStartHeight=4;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableStartWidth}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableStartWidth
    */
    public static final int ImageTextView_drawableStartWidth=5;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableTopHeight}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableTopHeight
    */
    public static final int ImageTextView_drawableTopHeight=6;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#drawableTopWidth}
      attribute's value can be found in the {@link #ImageTextView} array.

      @attr name com.zm.oa_android:drawableTopWidth
    */
    public static final int ImageTextView_drawableTopWidth=7;
    /** Attributes that can be used with a InputSearchView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #InputSearchView_searchGravity com.zm.oa_android:searchGravity}</code></td><td></td></tr>
       <tr><td><code>{@link #InputSearchView_searchHint com.zm.oa_android:searchHint}</code></td><td></td></tr>
       <tr><td><code>{@link #InputSearchView_viewHeight com.zm.oa_android:viewHeight}</code></td><td></td></tr>
       </table>
       @see #InputSearchView_searchGravity
       @see #InputSearchView_searchHint
       @see #InputSearchView_viewHeight
     */
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#searchGravity}
      attribute's value can be found in the {@link #InputSearchView} array.

      @attr name com.zm.oa_android:searchGravity
    */
    public static final int InputSearchView_searchGravity=0;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#searchHint}
      attribute's value can be found in the {@link #InputSearchView} array.

      @attr name com.zm.oa_android:searchHint
    */
    public static final int InputSearchView_searchHint=1;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#viewHeight}
      attribute's value can be found in the {@link #InputSearchView} array.

      @attr name com.zm.oa_android:viewHeight
    */
    public static final int InputSearchView_viewHeight=2;
    /** Attributes that can be used with a StatisticalRoundView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #StatisticalRoundView_hintText com.zm.oa_android:hintText}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_hintTextColor com.zm.oa_android:hintTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_hintTextSize com.zm.oa_android:hintTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_progressColor com.zm.oa_android:progressColor}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_roundColor com.zm.oa_android:roundColor}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_roundWidth com.zm.oa_android:roundWidth}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_text com.zm.oa_android:text}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_textColor com.zm.oa_android:textColor}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_textMargin com.zm.oa_android:textMargin}</code></td><td></td></tr>
       <tr><td><code>{@link #StatisticalRoundView_textSize com.zm.oa_android:textSize}</code></td><td></td></tr>
       </table>
       @see #StatisticalRoundView_hintText
       @see #StatisticalRoundView_hintTextColor
       @see #StatisticalRoundView_hintTextSize
       @see #StatisticalRoundView_progressColor
       @see #StatisticalRoundView_roundColor
       @see #StatisticalRoundView_roundWidth
       @see #StatisticalRoundView_text
       @see #StatisticalRoundView_textColor
       @see #StatisticalRoundView_textMargin
       @see #StatisticalRoundView_textSize
     */
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#hintText}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:hintText
    */
    public static final int StatisticalRoundView_hintText=0;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#hintTextColor}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:hintTextColor
    */
    public static final int StatisticalRoundView_hintTextColor=1;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#hintTextSize}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:hintTextSize
    */
    public static final int StatisticalRoundView_hintTextSize=2;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#progressColor}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:progressColor
    */
    public static final int StatisticalRoundView_progressColor=3;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#roundColor}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:roundColor
    */
    public static final int StatisticalRoundView_roundColor=4;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#roundWidth}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:roundWidth
    */
    public static final int StatisticalRoundView_roundWidth=5;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#text}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:text
    */
    public static final int StatisticalRoundView_text=6;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#textColor}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:textColor
    */
    public static final int StatisticalRoundView_textColor=7;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#textMargin}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:textMargin
    */
    public static final int StatisticalRoundView_textMargin=8;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#textSize}
      attribute's value can be found in the {@link #StatisticalRoundView} array.

      @attr name com.zm.oa_android:textSize
    */
    public static final int StatisticalRoundView_textSize=9;
    /** Attributes that can be used with a SwitchButton.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #SwitchButton_sb_background com.zm.oa_android:sb_background}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_border_width com.zm.oa_android:sb_border_width}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_button_color com.zm.oa_android:sb_button_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_checked com.zm.oa_android:sb_checked}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_checked_color com.zm.oa_android:sb_checked_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_checkedbutton_color com.zm.oa_android:sb_checkedbutton_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_checkline_color com.zm.oa_android:sb_checkline_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_checkline_width com.zm.oa_android:sb_checkline_width}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_effect_duration com.zm.oa_android:sb_effect_duration}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_enable_effect com.zm.oa_android:sb_enable_effect}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_shadow_color com.zm.oa_android:sb_shadow_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_shadow_effect com.zm.oa_android:sb_shadow_effect}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_shadow_offset com.zm.oa_android:sb_shadow_offset}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_shadow_radius com.zm.oa_android:sb_shadow_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_show_indicator com.zm.oa_android:sb_show_indicator}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_uncheck_color com.zm.oa_android:sb_uncheck_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_uncheckbutton_color com.zm.oa_android:sb_uncheckbutton_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_uncheckcircle_color com.zm.oa_android:sb_uncheckcircle_color}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_uncheckcircle_radius com.zm.oa_android:sb_uncheckcircle_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #SwitchButton_sb_uncheckcircle_width com.zm.oa_android:sb_uncheckcircle_width}</code></td><td></td></tr>
       </table>
       @see #SwitchButton_sb_background
       @see #SwitchButton_sb_border_width
       @see #SwitchButton_sb_button_color
       @see #SwitchButton_sb_checked
       @see #SwitchButton_sb_checked_color
       @see #SwitchButton_sb_checkedbutton_color
       @see #SwitchButton_sb_checkline_color
       @see #SwitchButton_sb_checkline_width
       @see #SwitchButton_sb_effect_duration
       @see #SwitchButton_sb_enable_effect
       @see #SwitchButton_sb_shadow_color
       @see #SwitchButton_sb_shadow_effect
       @see #SwitchButton_sb_shadow_offset
       @see #SwitchButton_sb_shadow_radius
       @see #SwitchButton_sb_show_indicator
       @see #SwitchButton_sb_uncheck_color
       @see #SwitchButton_sb_uncheckbutton_color
       @see #SwitchButton_sb_uncheckcircle_color
       @see #SwitchButton_sb_uncheckcircle_radius
       @see #SwitchButton_sb_uncheckcircle_width
     */
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_background}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_background
    */
    public static final int SwitchButton_sb_background=0;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_border_width}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_border_width
    */
    public static final int SwitchButton_sb_border_width=1;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_button_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_button_color
    */
    public static final int SwitchButton_sb_button_color=2;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_checked}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_checked
    */
    public static final int SwitchButton_sb_checked=3;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_checked_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_checked_color
    */
    public static final int SwitchButton_sb_checked_color=4;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_checkedbutton_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_checkedbutton_color
    */
    public static final int SwitchButton_sb_checkedbutton_color=5;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_checkline_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_checkline_color
    */
    public static final int SwitchButton_sb_checkline_color=6;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_checkline_width}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_checkline_width
    */
    public static final int SwitchButton_sb_checkline_width=7;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_effect_duration}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_effect_duration
    */
    public static final int SwitchButton_sb_effect_duration=8;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_enable_effect}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_enable_effect
    */
    public static final int SwitchButton_sb_enable_effect=9;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_shadow_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_shadow_color
    */
    public static final int SwitchButton_sb_shadow_color=10;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_shadow_effect}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_shadow_effect
    */
    public static final int SwitchButton_sb_shadow_effect=11;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_shadow_offset}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_shadow_offset
    */
    public static final int SwitchButton_sb_shadow_offset=12;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_shadow_radius}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_shadow_radius
    */
    public static final int SwitchButton_sb_shadow_radius=13;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_show_indicator}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_show_indicator
    */
    public static final int SwitchButton_sb_show_indicator=14;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_uncheck_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_uncheck_color
    */
    public static final int SwitchButton_sb_uncheck_color=15;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_uncheckbutton_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_uncheckbutton_color
    */
    public static final int SwitchButton_sb_uncheckbutton_color=16;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_uncheckcircle_color}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_uncheckcircle_color
    */
    public static final int SwitchButton_sb_uncheckcircle_color=17;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_uncheckcircle_radius}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_uncheckcircle_radius
    */
    public static final int SwitchButton_sb_uncheckcircle_radius=18;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#sb_uncheckcircle_width}
      attribute's value can be found in the {@link #SwitchButton} array.

      @attr name com.zm.oa_android:sb_uncheckcircle_width
    */
    public static final int SwitchButton_sb_uncheckcircle_width=19;
    /** Attributes that can be used with a TypefaceTextView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #TypefaceTextView_typeface com.zm.oa_android:typeface}</code></td><td></td></tr>
       </table>
       @see #TypefaceTextView_typeface
     */
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#typeface}
      attribute's value can be found in the {@link #TypefaceTextView} array.

      @attr name com.zm.oa_android:typeface
    */
    public static final int TypefaceTextView_typeface=0;
    /** Attributes that can be used with a ViewProcessItem.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #ViewProcessItem_contentText com.zm.oa_android:contentText}</code></td><td></td></tr>
       <tr><td><code>{@link #ViewProcessItem_showArrow com.zm.oa_android:showArrow}</code></td><td></td></tr>
       <tr><td><code>{@link #ViewProcessItem_showTitleDrawable com.zm.oa_android:showTitleDrawable}</code></td><td></td></tr>
       <tr><td><code>{@link #ViewProcessItem_titleText com.zm.oa_android:titleText}</code></td><td></td></tr>
       </table>
       @see #ViewProcessItem_contentText
       @see #ViewProcessItem_showArrow
       @see #ViewProcessItem_showTitleDrawable
       @see #ViewProcessItem_titleText
     */
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#contentText}
      attribute's value can be found in the {@link #ViewProcessItem} array.

      @attr name com.zm.oa_android:contentText
    */
    public static final int ViewProcessItem_contentText=0;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#showArrow}
      attribute's value can be found in the {@link #ViewProcessItem} array.

      @attr name com.zm.oa_android:showArrow
    */
    public static final int ViewProcessItem_showArrow=1;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#showTitleDrawable}
      attribute's value can be found in the {@link #ViewProcessItem} array.

      @attr name com.zm.oa_android:showTitleDrawable
    */
    public static final int ViewProcessItem_showTitleDrawable=2;
    /**
      <p>This symbol is the offset where the {@link com.zm.oa_android.R.attr#titleText}
      attribute's value can be found in the {@link #ViewProcessItem} array.

      @attr name com.zm.oa_android:titleText
    */
    public static final int ViewProcessItem_titleText=3;

    private styleable() {
    }
  }
  public static final class xml {
    public static final int file_paths_public=0x7f140000;
    public static final int network_security_config=0x7f140002;

    private xml() {
    }
  }
}
