/*
 * Maps this module's 67 layout resource IDs and root-view tags to data binding objects, and also
 * maps binding variable IDs to their names. A static SparseIntArray turns each R.layout ID into a
 * dense local number from 1 to 67. getDataBinder switches on that number, checks the root view's
 * tag string and constructs the matching BindingImpl from the given component and view.
 * getLayoutId works in the other direction, from a tag string back to an R.layout ID, through a
 * HashMap in a nested holder class, and convertBrIdToString reads names from a second holder. The
 * layout table, the switch cases, the tag strings and the reverse map must all list the same
 * layouts under the same names, or a lookup in one direction will fail.
 */
package cn.zensara.puwaike;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.databinding.ActivityMainBindingImpl;
import cn.zensara.puwaike.databinding.ActivitySplashBindingImpl;
import cn.zensara.puwaike.databinding.FragmentAllActionBindingImpl;
import cn.zensara.puwaike.databinding.FragmentAnswerBindingImpl;
import cn.zensara.puwaike.databinding.FragmentAnswerParseBindingImpl;
import cn.zensara.puwaike.databinding.FragmentArticleDetailsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentBackPasswordBindingImpl;
import cn.zensara.puwaike.databinding.FragmentCancellationBindingImpl;
import cn.zensara.puwaike.databinding.FragmentCatalogueBindingImpl;
import cn.zensara.puwaike.databinding.FragmentClassifyListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentClinicalpathwayBindingImpl;
import cn.zensara.puwaike.databinding.FragmentDetailsresultBindingImpl;
import cn.zensara.puwaike.databinding.FragmentExamMenuPagerListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentExaminationBindingImpl;
import cn.zensara.puwaike.databinding.FragmentExaminationresultsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentFeedbackBindingImpl;
import cn.zensara.puwaike.databinding.FragmentGroupDetailsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentHealthtopicBindingImpl;
import cn.zensara.puwaike.databinding.FragmentHomeBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegralalllistBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegraldetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegraldetailGroupBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegralmanegeBindingImpl;
import cn.zensara.puwaike.databinding.FragmentKnowBindingImpl;
import cn.zensara.puwaike.databinding.FragmentListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentLiveBindingImpl;
import cn.zensara.puwaike.databinding.FragmentLoginBindingImpl;
import cn.zensara.puwaike.databinding.FragmentLoginVerifiBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMainBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMineBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMineuploadBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMoreBindingImpl;
import cn.zensara.puwaike.databinding.FragmentNewsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentNoticedetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentOnlinesurveydetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentOnlinevisitdetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentPassWordBindingImpl;
import cn.zensara.puwaike.databinding.FragmentPdfviewBindingImpl;
import cn.zensara.puwaike.databinding.FragmentProductBindingImpl;
import cn.zensara.puwaike.databinding.FragmentProductDetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSearchBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSearchListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSearchdocumentBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSecurityBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetPasswordBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetTagBindingImpl;
import cn.zensara.puwaike.databinding.FragmentUploadFileBindingImpl;
import cn.zensara.puwaike.databinding.FragmentVerphoneBindingImpl;
import cn.zensara.puwaike.databinding.FragmentVideoDetailsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentVisitBindingImpl;
import cn.zensara.puwaike.databinding.FragmentWeBindingImpl;
import cn.zensara.puwaike.databinding.FragmentWebBindingImpl;
import cn.zensara.puwaike.databinding.FragmentWebviewBindingImpl;
import cn.zensara.puwaike.databinding.IncludeListBindingImpl;
import cn.zensara.puwaike.databinding.IncludeViewLoginSetpwdBindingImpl;
import cn.zensara.puwaike.databinding.IncludeViewLoginVerifiBindingImpl;
import cn.zensara.puwaike.databinding.ItemHomeActionViewNewBindingImpl;
import cn.zensara.puwaike.databinding.JustRecycleviewBindingImpl;
import cn.zensara.puwaike.databinding.LayoutCommentBindingImpl;
import cn.zensara.puwaike.databinding.LayoutGroupDetailsHeadBindingImpl;
import cn.zensara.puwaike.databinding.LayoutRecyclerviewBindingImpl;
import cn.zensara.puwaike.databinding.LayoutRecyclerviewNomarginBindingImpl;
import cn.zensara.puwaike.databinding.PopAddUploadTypeBindingImpl;
import cn.zensara.puwaike.databinding.TopPopDateBindingImpl;
import cn.zensara.puwaike.databinding.ViewPopDateBindingImpl;
import cn.zensara.puwaike.databinding.ViewVerificationSecurityCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields and keeps all its tables in static members, so every instance behaves the
 * same and a call never depends on which instance receives it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for an absent key, so
   * getDataBinder treats 0 as "not one of this module's layouts", and no layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTALLACTION = 3;

  private static final int LAYOUT_FRAGMENTANSWER = 4;

  private static final int LAYOUT_FRAGMENTANSWERPARSE = 5;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 6;

  private static final int LAYOUT_FRAGMENTBACKPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTCANCELLATION = 8;

  private static final int LAYOUT_FRAGMENTCATALOGUE = 9;

  private static final int LAYOUT_FRAGMENTCLASSIFYLIST = 10;

  private static final int LAYOUT_FRAGMENTCLINICALPATHWAY = 11;

  private static final int LAYOUT_FRAGMENTDETAILSRESULT = 12;

  private static final int LAYOUT_FRAGMENTEXAMMENUPAGERLIST = 13;

  private static final int LAYOUT_FRAGMENTEXAMINATION = 14;

  private static final int LAYOUT_FRAGMENTEXAMINATIONRESULTS = 15;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 16;

  private static final int LAYOUT_FRAGMENTGROUPDETAILS = 17;

  private static final int LAYOUT_FRAGMENTHEALTHTOPIC = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTINTEGRALALLLIST = 20;

  /**
   * Stands for fragment_integraldetail only. The longer fragment_integraldetail_group gets its own
   * number, 22, because tags are matched whole and not by prefix.
   */
  private static final int LAYOUT_FRAGMENTINTEGRALDETAIL = 21;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAILGROUP = 22;

  private static final int LAYOUT_FRAGMENTINTEGRALMANEGE = 23;

  private static final int LAYOUT_FRAGMENTKNOW = 24;

  private static final int LAYOUT_FRAGMENTLIST = 25;

  private static final int LAYOUT_FRAGMENTLIVE = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOGINVERIFI = 28;

  private static final int LAYOUT_FRAGMENTMAIN = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_FRAGMENTMINEUPLOAD = 31;

  private static final int LAYOUT_FRAGMENTMORE = 32;

  private static final int LAYOUT_FRAGMENTNEWS = 33;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 34;

  private static final int LAYOUT_FRAGMENTONLINESURVEYDETAIL = 35;

  private static final int LAYOUT_FRAGMENTONLINEVISITDETAIL = 36;

  /**
   * Stands for the layout fragment_pass_word, whose underscore the constant name drops. Do not
   * confuse it with LAYOUT_FRAGMENTSETPASSWORD (46), which is fragment_set_password.
   */
  private static final int LAYOUT_FRAGMENTPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 38;

  private static final int LAYOUT_FRAGMENTPRODUCT = 39;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 40;

  private static final int LAYOUT_FRAGMENTSEARCH = 41;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 42;

  /**
   * Numbers 41, 42 and 43 are three separate layouts: fragment_search, fragment_search_list and
   * fragment_searchdocument. Each has its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTSEARCHDOCUMENT = 43;

  private static final int LAYOUT_FRAGMENTSECURITY = 44;

  private static final int LAYOUT_FRAGMENTSET = 45;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTSETTAG = 47;

  private static final int LAYOUT_FRAGMENTUPLOADFILE = 48;

  private static final int LAYOUT_FRAGMENTVERPHONE = 49;

  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 50;

  private static final int LAYOUT_FRAGMENTVISIT = 51;

  /**
   * fragment_we, fragment_web and fragment_webview (52, 53 and 54) are distinct layouts even
   * though their names share a prefix.
   */
  private static final int LAYOUT_FRAGMENTWE = 52;

  private static final int LAYOUT_FRAGMENTWEB = 53;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 54;

  /**
   * The numbers continue past the activity and fragment layouts in the same alphabetical order of
   * layout name. Inserting a layout in sorted position shifts the later numbers, which is harmless
   * because the numbers are private to this class and are only used through these constants.
   */
  private static final int LAYOUT_INCLUDELIST = 55;

  private static final int LAYOUT_INCLUDEVIEWLOGINSETPWD = 56;

  private static final int LAYOUT_INCLUDEVIEWLOGINVERIFI = 57;

  private static final int LAYOUT_ITEMHOMEACTIONVIEWNEW = 58;

  private static final int LAYOUT_JUSTRECYCLEVIEW = 59;

  private static final int LAYOUT_LAYOUTCOMMENT = 60;

  private static final int LAYOUT_LAYOUTGROUPDETAILSHEAD = 61;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 62;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWNOMARGIN = 63;

  private static final int LAYOUT_POPADDUPLOADTYPE = 64;

  private static final int LAYOUT_TOPPOPDATE = 65;

  private static final int LAYOUT_VIEWPOPDATE = 66;

  /**
   * The highest number, 67, equals the count of layouts, the number of cases in getDataBinder and
   * the initial capacity of both layout tables below.
   */
  private static final int LAYOUT_VIEWVERIFICATIONSECURITYCODE = 67;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above. A capacity of 67
   * matches the 67 put calls, so the arrays need not grow while they fill. The array is filled
   * once during class initialization, before any method can read it, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each layout appears once. SparseIntArray.put overwrites an existing key, so a repeated
    // layout would keep only its last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_action, LAYOUT_FRAGMENTALLACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_parse, LAYOUT_FRAGMENTANSWERPARSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_password, LAYOUT_FRAGMENTBACKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation, LAYOUT_FRAGMENTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_list, LAYOUT_FRAGMENTCLASSIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinicalpathway, LAYOUT_FRAGMENTCLINICALPATHWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailsresult, LAYOUT_FRAGMENTDETAILSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_menu_pager_list, LAYOUT_FRAGMENTEXAMMENUPAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examination, LAYOUT_FRAGMENTEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examinationresults, LAYOUT_FRAGMENTEXAMINATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_details, LAYOUT_FRAGMENTGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthtopic, LAYOUT_FRAGMENTHEALTHTOPIC);
    // Example: the key R.layout.fragment_home stores 19, which later selects the
    // LAYOUT_FRAGMENTHOME case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integralalllist, LAYOUT_FRAGMENTINTEGRALALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integraldetail, LAYOUT_FRAGMENTINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integraldetail_group, LAYOUT_FRAGMENTINTEGRALDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integralmanege, LAYOUT_FRAGMENTINTEGRALMANEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_know, LAYOUT_FRAGMENTKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verifi, LAYOUT_FRAGMENTLOGINVERIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mineupload, LAYOUT_FRAGMENTMINEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noticedetail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onlinesurveydetail, LAYOUT_FRAGMENTONLINESURVEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onlinevisitdetail, LAYOUT_FRAGMENTONLINEVISITDETAIL);
    // The resource name here is fragment_pass_word, with the underscore, even though the constant
    // on the right omits it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass_word, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdfview, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchdocument, LAYOUT_FRAGMENTSEARCHDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_tag, LAYOUT_FRAGMENTSETTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_file, LAYOUT_FRAGMENTUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verphone, LAYOUT_FRAGMENTVERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit, LAYOUT_FRAGMENTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_we, LAYOUT_FRAGMENTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // Included and item layouts are registered exactly like the fragment layouts, so getDataBinder
    // binds them through the same tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_view_login_setpwd, LAYOUT_INCLUDEVIEWLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_view_login_verifi, LAYOUT_INCLUDEVIEWLOGINVERIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_action_view_new, LAYOUT_ITEMHOMEACTIONVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.just_recycleview, LAYOUT_JUSTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_details_head, LAYOUT_LAYOUTGROUPDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_nomargin, LAYOUT_LAYOUTRECYCLERVIEWNOMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_add_upload_type, LAYOUT_POPADDUPLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_pop_date, LAYOUT_TOPPOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_date, LAYOUT_VIEWPOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verification_security_code, LAYOUT_VIEWVERIFICATIONSECURITYCODE);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layout ID returns null
   * without looking at the view. A known ID either returns a new binding or throws, so for this
   * module's layouts the result is never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 19. Any ID not put in the static block yields
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. A 0 from the lookup skips the tag read and the
    // switch entirely and goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the string "layout/<name>_0" for the layout picked by the
      // switch. Nothing else about the view is checked here.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before the switch is entered, for any known
      // layout. A correct layout ID alone is not enough to get a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. Because the comparison calls equals on the string
      // literal, a tag of another type, such as an Integer, simply fails to match and reaches that
      // case's IllegalArgumentException. All 67 numbers have a case that returns or throws, so no
      // positive number falls out of the switch.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_main gives local number 1. A tag of "layout/activity_main_0"
        // then constructs ActivityMainBindingImpl with the same component and view, while a tag
        // such as "layout/activity_main_1" reaches the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, so the caller can see which layout the view
          // actually carries when it disagrees with the layoutId passed in.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLACTION: {
          if ("layout/fragment_all_action_0".equals(tag)) {
            return new FragmentAllActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        // The match is exact: the tag of fragment_answer fails here, and
        // "layout/fragment_answer_parse_0" fails in the case above. A shared prefix never links
        // two layouts.
        case  LAYOUT_FRAGMENTANSWERPARSE: {
          if ("layout/fragment_answer_parse_0".equals(tag)) {
            return new FragmentAnswerParseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_parse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILS: {
          if ("layout/fragment_article_details_0".equals(tag)) {
            return new FragmentArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKPASSWORD: {
          if ("layout/fragment_back_password_0".equals(tag)) {
            return new FragmentBackPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_back_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATION: {
          if ("layout/fragment_cancellation_0".equals(tag)) {
            return new FragmentCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGUE: {
          if ("layout/fragment_catalogue_0".equals(tag)) {
            return new FragmentCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYLIST: {
          if ("layout/fragment_classify_list_0".equals(tag)) {
            return new FragmentClassifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALPATHWAY: {
          if ("layout/fragment_clinicalpathway_0".equals(tag)) {
            return new FragmentClinicalpathwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinicalpathway is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSRESULT: {
          if ("layout/fragment_detailsresult_0".equals(tag)) {
            return new FragmentDetailsresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailsresult is invalid. Received: " + tag);
        }
        // fragment_exam_menu_pager_list, fragment_examination and fragment_examinationresults are
        // three different layouts with three different binding classes. Only the full tag string
        // decides between them.
        case  LAYOUT_FRAGMENTEXAMMENUPAGERLIST: {
          if ("layout/fragment_exam_menu_pager_list_0".equals(tag)) {
            return new FragmentExamMenuPagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_menu_pager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMINATION: {
          if ("layout/fragment_examination_0".equals(tag)) {
            return new FragmentExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examination is invalid. Received: " + tag);
        }
        // The results layout's tag has no underscore before "results". A tag written as
        // "layout/fragment_examination_results_0" would fail this check and throw.
        case  LAYOUT_FRAGMENTEXAMINATIONRESULTS: {
          if ("layout/fragment_examinationresults_0".equals(tag)) {
            return new FragmentExaminationresultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examinationresults is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAILS: {
          if ("layout/fragment_group_details_0".equals(tag)) {
            return new FragmentGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHTOPIC: {
          if ("layout/fragment_healthtopic_0".equals(tag)) {
            return new FragmentHealthtopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthtopic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALALLLIST: {
          if ("layout/fragment_integralalllist_0".equals(tag)) {
            return new FragmentIntegralalllistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integralalllist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALDETAIL: {
          if ("layout/fragment_integraldetail_0".equals(tag)) {
            return new FragmentIntegraldetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integraldetail is invalid. Received: " + tag);
        }
        // This case needs the "_group" suffix in the tag, so a view inflated from
        // fragment_integraldetail cannot be bound here even if the wrong layoutId is passed.
        case  LAYOUT_FRAGMENTINTEGRALDETAILGROUP: {
          if ("layout/fragment_integraldetail_group_0".equals(tag)) {
            return new FragmentIntegraldetailGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integraldetail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALMANEGE: {
          if ("layout/fragment_integralmanege_0".equals(tag)) {
            return new FragmentIntegralmanegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integralmanege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOW: {
          if ("layout/fragment_know_0".equals(tag)) {
            return new FragmentKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_know is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        // fragment_login and fragment_login_verifi are matched separately, and
        // include_view_login_verifi further down is a third, independent layout.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // The tag and the class keep the spelling "verifi", so this name must be copied exactly in
        // any new layout that reuses it.
        case  LAYOUT_FRAGMENTLOGINVERIFI: {
          if ("layout/fragment_login_verifi_0".equals(tag)) {
            return new FragmentLoginVerifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEUPLOAD: {
          if ("layout/fragment_mineupload_0".equals(tag)) {
            return new FragmentMineuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mineupload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEDETAIL: {
          if ("layout/fragment_noticedetail_0".equals(tag)) {
            return new FragmentNoticedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noticedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINESURVEYDETAIL: {
          if ("layout/fragment_onlinesurveydetail_0".equals(tag)) {
            return new FragmentOnlinesurveydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinesurveydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEVISITDETAIL: {
          if ("layout/fragment_onlinevisitdetail_0".equals(tag)) {
            return new FragmentOnlinevisitdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinevisitdetail is invalid. Received: " + tag);
        }
        // The tag and the class keep the underscore and the capital of fragment_pass_word
        // (FragmentPassWordBindingImpl), even though the constant is LAYOUT_FRAGMENTPASSWORD. The
        // case is distinct from the fragment_set_password case at number 46.
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_pass_word_0".equals(tag)) {
            return new FragmentPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdfview_0".equals(tag)) {
            return new FragmentPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // fragment_search_list and fragment_searchdocument differ only after "search", and each is
        // checked against its own full tag.
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_search_list_0".equals(tag)) {
            return new FragmentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCUMENT: {
          if ("layout/fragment_searchdocument_0".equals(tag)) {
            return new FragmentSearchdocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchdocument is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        // fragment_set, fragment_set_password and fragment_set_tag are three cases, 45 to 47. The
        // shortest tag, "layout/fragment_set_0", does not match either longer one.
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTAG: {
          if ("layout/fragment_set_tag_0".equals(tag)) {
            return new FragmentSetTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADFILE: {
          if ("layout/fragment_upload_file_0".equals(tag)) {
            return new FragmentUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERPHONE: {
          if ("layout/fragment_verphone_0".equals(tag)) {
            return new FragmentVerphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verphone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILS: {
          if ("layout/fragment_video_details_0".equals(tag)) {
            return new FragmentVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIT: {
          if ("layout/fragment_visit_0".equals(tag)) {
            return new FragmentVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit is invalid. Received: " + tag);
        }
        // fragment_we comes before fragment_web and fragment_webview, and the three tags differ
        // only in their trailing letters. Each tag string must be kept whole, or a view would be
        // rejected by the intended case.
        case  LAYOUT_FRAGMENTWE: {
          if ("layout/fragment_we_0".equals(tag)) {
            return new FragmentWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_we is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // A layout used through include is bound the same way as a top-level one: it needs the
        // same tag form and gets a binding built from the component and view.
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINSETPWD: {
          if ("layout/include_view_login_setpwd_0".equals(tag)) {
            return new IncludeViewLoginSetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_setpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINVERIFI: {
          if ("layout/include_view_login_verifi_0".equals(tag)) {
            return new IncludeViewLoginVerifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_verifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIONVIEWNEW: {
          if ("layout/item_home_action_view_new_0".equals(tag)) {
            return new ItemHomeActionViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_action_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_JUSTRECYCLEVIEW: {
          if ("layout/just_recycleview_0".equals(tag)) {
            return new JustRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for just_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENT: {
          if ("layout/layout_comment_0".equals(tag)) {
            return new LayoutCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPDETAILSHEAD: {
          if ("layout/layout_group_details_head_0".equals(tag)) {
            return new LayoutGroupDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_details_head is invalid. Received: " + tag);
        }
        // layout_recyclerview and layout_recyclerview_nomargin are separate cases. The plain
        // name's tag ends right after "recyclerview" and does not match the "_nomargin" variant.
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWNOMARGIN: {
          if ("layout/layout_recyclerview_nomargin_0".equals(tag)) {
            return new LayoutRecyclerviewNomarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_nomargin is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADDUPLOADTYPE: {
          if ("layout/pop_add_upload_type_0".equals(tag)) {
            return new PopAddUploadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_upload_type is invalid. Received: " + tag);
        }
        // top_pop_date and view_pop_date share the suffix "pop_date" but are different layouts
        // with different binding classes.
        case  LAYOUT_TOPPOPDATE: {
          if ("layout/top_pop_date_0".equals(tag)) {
            return new TopPopDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_pop_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPDATE: {
          if ("layout/view_pop_date_0".equals(tag)) {
            return new ViewPopDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_date is invalid. Received: " + tag);
        }
        // This is the last case, number 67. A new layout needs a constant, a put in the static
        // block, a case here, an import and an entry in InnerLayoutIdLookup, all spelled with the
        // same layout name.
        case  LAYOUT_VIEWVERIFICATIONSECURITYCODE: {
          if ("layout/view_verification_security_code_0".equals(tag)) {
            return new ViewVerificationSecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verification_security_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the layout ID is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Array form of getDataBinder. Only the tag of views[0] is examined, and the remaining views are
   * not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also prevents views[0] from
    // being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means an unknown layout as the single-view
    // method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverts the tag strings checked in getDataBinder. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, which getDataBinder then turns into local number 19. A null tag or an
   * unknown tag gives 0, never an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag means this call never touches InnerLayoutIdLookup, so that
    // holder class is not initialized by it.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its 67 entries, and later calls
    // reuse the same map. The key must match exactly, including the "layout/" prefix and the "_0"
    // suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is an Integer, and it is checked for null before being unboxed to int. Unboxing a
    // missing entry directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable ID into its name. IDs 0 to 3 give "_all", "click", "viewmodel" and
   * "vm"; for example, 2 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no range check. For any ID not stored, such as 4 or -1, SparseArray.get returns its
    // default null, and that null is passed on to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with four new mapper instances on every call, and nothing is cached between
   * calls. The initial capacity of 4 matches the four add calls, so the list never grows while
   * being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the base-adapters mapper from the androidx data binding library. The
    // other three come from packages this module depends on, and the list keeps the order of the
    // add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.zensara.jetpackarch.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class, it is initialized only when
   * sKeys is first read, which happens in convertBrIdToString, so the table is built only once a
   * name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 3, and a capacity of 4 matches those four entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each ID has one name. SparseArray.put replaces the value of an existing key, so reusing an
      // ID here would silently replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder for the map read by getLayoutId, initialized on its first use there. Its keys are the
   * same strings the switch in getDataBinder accepts, and its values are the same R.layout IDs
   * used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 67 up to 128 buckets, with a resize threshold of 96 at the
     * default load factor of 0.75. Storing 67 entries therefore never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Example: the key "layout/activity_main_0" gives R.layout.activity_main, and passing that
      // ID to getDataBinder yields local number 1, which expects this same tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_all_action_0", R.layout.fragment_all_action);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_answer_parse_0", R.layout.fragment_answer_parse);
      sKeys.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_back_password_0", R.layout.fragment_back_password);
      sKeys.put("layout/fragment_cancellation_0", R.layout.fragment_cancellation);
      sKeys.put("layout/fragment_catalogue_0", R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_classify_list_0", R.layout.fragment_classify_list);
      sKeys.put("layout/fragment_clinicalpathway_0", R.layout.fragment_clinicalpathway);
      sKeys.put("layout/fragment_detailsresult_0", R.layout.fragment_detailsresult);
      sKeys.put("layout/fragment_exam_menu_pager_list_0", R.layout.fragment_exam_menu_pager_list);
      sKeys.put("layout/fragment_examination_0", R.layout.fragment_examination);
      sKeys.put("layout/fragment_examinationresults_0", R.layout.fragment_examinationresults);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_group_details_0", R.layout.fragment_group_details);
      sKeys.put("layout/fragment_healthtopic_0", R.layout.fragment_healthtopic);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_integralalllist_0", R.layout.fragment_integralalllist);
      sKeys.put("layout/fragment_integraldetail_0", R.layout.fragment_integraldetail);
      // The "_group" key is separate from the fragment_integraldetail key above. A lookup with the
      // shorter tag never returns this layout.
      sKeys.put("layout/fragment_integraldetail_group_0", R.layout.fragment_integraldetail_group);
      sKeys.put("layout/fragment_integralmanege_0", R.layout.fragment_integralmanege);
      sKeys.put("layout/fragment_know_0", R.layout.fragment_know);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_verifi_0", R.layout.fragment_login_verifi);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mineupload_0", R.layout.fragment_mineupload);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_noticedetail_0", R.layout.fragment_noticedetail);
      sKeys.put("layout/fragment_onlinesurveydetail_0", R.layout.fragment_onlinesurveydetail);
      sKeys.put("layout/fragment_onlinevisitdetail_0", R.layout.fragment_onlinevisitdetail);
      // The key keeps the underscore in pass_word, so "layout/fragment_password_0" finds nothing
      // and getLayoutId returns 0.
      sKeys.put("layout/fragment_pass_word_0", R.layout.fragment_pass_word);
      sKeys.put("layout/fragment_pdfview_0", R.layout.fragment_pdfview);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_searchdocument_0", R.layout.fragment_searchdocument);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      sKeys.put("layout/fragment_set_tag_0", R.layout.fragment_set_tag);
      sKeys.put("layout/fragment_upload_file_0", R.layout.fragment_upload_file);
      sKeys.put("layout/fragment_verphone_0", R.layout.fragment_verphone);
      sKeys.put("layout/fragment_video_details_0", R.layout.fragment_video_details);
      sKeys.put("layout/fragment_visit_0", R.layout.fragment_visit);
      sKeys.put("layout/fragment_we_0", R.layout.fragment_we);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      // From here the keys cover the include, item, list, popup and view layouts, in the same
      // order as the static block and the switch above.
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/include_view_login_setpwd_0", R.layout.include_view_login_setpwd);
      sKeys.put("layout/include_view_login_verifi_0", R.layout.include_view_login_verifi);
      sKeys.put("layout/item_home_action_view_new_0", R.layout.item_home_action_view_new);
      sKeys.put("layout/just_recycleview_0", R.layout.just_recycleview);
      sKeys.put("layout/layout_comment_0", R.layout.layout_comment);
      sKeys.put("layout/layout_group_details_head_0", R.layout.layout_group_details_head);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/layout_recyclerview_nomargin_0", R.layout.layout_recyclerview_nomargin);
      sKeys.put("layout/pop_add_upload_type_0", R.layout.pop_add_upload_type);
      sKeys.put("layout/top_pop_date_0", R.layout.top_pop_date);
      sKeys.put("layout/view_pop_date_0", R.layout.view_pop_date);
      // This is the last of the 67 entries, matching the last case in getDataBinder. A new
      // layout's tag is added here in the same "layout/<name>_0" form.
      sKeys.put("layout/view_verification_security_code_0", R.layout.view_verification_security_code);
    }
  }
}
