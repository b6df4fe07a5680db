/*
 * Maps each of 93 Android layout resource ids and root-view tags to the generated binding class
 * for that layout, and maps binding-variable ids to their names. getDataBinder first turns a
 * resource id into a dense internal id from 1 to 93 through INTERNAL_LAYOUT_ID_LOOKUP and requires
 * a non-null tag on the root view. It then passes control to one of two switch methods, each
 * covering a block of up to 50 ids, which build the binding only when the tag equals the exact
 * string expected for that layout. getLayoutId does the reverse, turning a tag string into a
 * resource id, and convertBrIdToString resolves variable ids to names. The static lookup tables
 * are filled once in static initializers and only read afterwards, and collectDependencies hands
 * back three further mappers.
 */
package be.weltedex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.databinding.AccessChatFragmentBindingImpl;
import be.weltedex.databinding.ActivityManagerUserLoginBindingImpl;
import be.weltedex.databinding.ActivityParticipantsBindingImpl;
import be.weltedex.databinding.ActivitySplashBindingImpl;
import be.weltedex.databinding.ActivityWebBindingImpl;
import be.weltedex.databinding.ChatMessageFragmentBindingImpl;
import be.weltedex.databinding.ChatProfileFragmentBindingImpl;
import be.weltedex.databinding.ConversationFragmentBindingImpl;
import be.weltedex.databinding.DialogChangeLanguageBindingImpl;
import be.weltedex.databinding.DialogChangeLanguageItemBindingImpl;
import be.weltedex.databinding.DialogChangeNameOrEmailBindingImpl;
import be.weltedex.databinding.DialogChangePasswordBindingImpl;
import be.weltedex.databinding.DialogConfirmAddJourneyBindingImpl;
import be.weltedex.databinding.DialogConfirmLogoutBindingImpl;
import be.weltedex.databinding.DialogJourneySettingBindingImpl;
import be.weltedex.databinding.DialogParticipantsSortBindingImpl;
import be.weltedex.databinding.FragmentAccommondationBindingImpl;
import be.weltedex.databinding.FragmentAccommondationDetailBindingImpl;
import be.weltedex.databinding.FragmentAgentLoginBindingImpl;
import be.weltedex.databinding.FragmentContactDetailBindingImpl;
import be.weltedex.databinding.FragmentContactsBindingImpl;
import be.weltedex.databinding.FragmentCreateConversationBindingImpl;
import be.weltedex.databinding.FragmentCreateNotificationsBindingImpl;
import be.weltedex.databinding.FragmentDetailOrganisationsBindingImpl;
import be.weltedex.databinding.FragmentDocumentBindingImpl;
import be.weltedex.databinding.FragmentFlightBindingImpl;
import be.weltedex.databinding.FragmentForgotPasswordBindingImpl;
import be.weltedex.databinding.FragmentForgotPasswordSuccessBindingImpl;
import be.weltedex.databinding.FragmentGeneratorQrCodeFragmentBindingImpl;
import be.weltedex.databinding.FragmentJourneyCodeBindingImpl;
import be.weltedex.databinding.FragmentJourneyDestinationDetailBindingImpl;
import be.weltedex.databinding.FragmentJourneyDestinationsBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeMenuCustomItemBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBindingImpl;
import be.weltedex.databinding.FragmentJourneyMemberBindingImpl;
import be.weltedex.databinding.FragmentJourneyMemberDetailBindingImpl;
import be.weltedex.databinding.FragmentJourneysListBindingImpl;
import be.weltedex.databinding.FragmentNotificationDetailBindingImpl;
import be.weltedex.databinding.FragmentNotificationLableBindingImpl;
import be.weltedex.databinding.FragmentNotificationSettingBindingImpl;
import be.weltedex.databinding.FragmentNotificationsBindingImpl;
import be.weltedex.databinding.FragmentNotificationsHistoryBindingImpl;
import be.weltedex.databinding.FragmentNotificationsPendingBindingImpl;
import be.weltedex.databinding.FragmentOrganisationsBindingImpl;
import be.weltedex.databinding.FragmentParticipantsBindingImpl;
import be.weltedex.databinding.FragmentPhotoDetailBindingImpl;
import be.weltedex.databinding.FragmentPhotoPageBindingImpl;
import be.weltedex.databinding.FragmentPhotoViewerBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestDetailBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestMapBindingImpl;
import be.weltedex.databinding.FragmentProfileBindingImpl;
import be.weltedex.databinding.FragmentQrCodeScannerBindingImpl;
import be.weltedex.databinding.FragmentQrModuleBindingImpl;
import be.weltedex.databinding.FragmentQrcodeDetailBindingImpl;
import be.weltedex.databinding.FragmentSchemeBindingImpl;
import be.weltedex.databinding.FragmentSchemeDayItemBindingImpl;
import be.weltedex.databinding.FragmentTravelInformationBindingImpl;
import be.weltedex.databinding.FragmentUploadImagesBindingImpl;
import be.weltedex.databinding.FragmentUserLoginBindingImpl;
import be.weltedex.databinding.ItemAccommodationBindingImpl;
import be.weltedex.databinding.ItemChatConversationBindingImpl;
import be.weltedex.databinding.ItemContactsBindingImpl;
import be.weltedex.databinding.ItemDocumentBindingImpl;
import be.weltedex.databinding.ItemDocumentFileBindingImpl;
import be.weltedex.databinding.ItemDrawerMenuBindingImpl;
import be.weltedex.databinding.ItemFightBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailFileBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailFileHorizontalBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailLinksBindingImpl;
import be.weltedex.databinding.ItemJourneyMemberBindingImpl;
import be.weltedex.databinding.ItemJourneysDestinationBindingImpl;
import be.weltedex.databinding.ItemMyJourneyBindingImpl;
import be.weltedex.databinding.ItemNotificationBindingImpl;
import be.weltedex.databinding.ItemNotificationLabelBindingImpl;
import be.weltedex.databinding.ItemNotificationSettingBindingImpl;
import be.weltedex.databinding.ItemOriganisationsBindingImpl;
import be.weltedex.databinding.ItemParticipantsBindingImpl;
import be.weltedex.databinding.ItemPhotoPageBindingImpl;
import be.weltedex.databinding.ItemPickQrCodeStatusBindingImpl;
import be.weltedex.databinding.ItemPlacesOfInterestNoneBindingImpl;
import be.weltedex.databinding.ItemQrCodeLabelBindingImpl;
import be.weltedex.databinding.ItemQrLabelDetailBindingImpl;
import be.weltedex.databinding.ItemSchemeBindingImpl;
import be.weltedex.databinding.ItemSchemeRightMenuBindingImpl;
import be.weltedex.databinding.ItemTravelInformationBindingImpl;
import be.weltedex.databinding.MainActivityBindingImpl;
import be.weltedex.databinding.SheetAskToDownloadBindingImpl;
import be.weltedex.databinding.SheetMemberDetailBindingImpl;
import be.weltedex.databinding.SheetPickAvatarBindingImpl;
import be.weltedex.databinding.SheetPickQrCodeStatusBindingImpl;
import be.weltedex.databinding.WidgetButtonTypeABindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every method depends only on the static tables and its arguments, and
 * separate instances give the same answers. Support for one layout rests on four definitions that
 * must agree: an internal-id constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch
 * method picked by that constant's block, and an InnerLayoutIdLookup entry whose tag string is
 * identical to the one the case checks. If any one of them is missing or differs, that layout
 * yields null, 0 or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 93 in declaration order, one per layout, following the
   * alphabetical order of the layout names. Zero is never assigned, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder's greater-than-zero test depends on that. Ids 1
   * through 50 are built in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACCESSCHATFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMANAGERUSERLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPARTICIPANTS = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_CHATMESSAGEFRAGMENT = 6;

  private static final int LAYOUT_CHATPROFILEFRAGMENT = 7;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 8;

  private static final int LAYOUT_DIALOGCHANGELANGUAGE = 9;

  private static final int LAYOUT_DIALOGCHANGELANGUAGEITEM = 10;

  private static final int LAYOUT_DIALOGCHANGENAMEOREMAIL = 11;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 12;

  private static final int LAYOUT_DIALOGCONFIRMADDJOURNEY = 13;

  private static final int LAYOUT_DIALOGCONFIRMLOGOUT = 14;

  private static final int LAYOUT_DIALOGJOURNEYSETTING = 15;

  private static final int LAYOUT_DIALOGPARTICIPANTSSORT = 16;

  private static final int LAYOUT_FRAGMENTACCOMMONDATION = 17;

  private static final int LAYOUT_FRAGMENTACCOMMONDATIONDETAIL = 18;

  private static final int LAYOUT_FRAGMENTAGENTLOGIN = 19;

  private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 20;

  private static final int LAYOUT_FRAGMENTCONTACTS = 21;

  private static final int LAYOUT_FRAGMENTCREATECONVERSATION = 22;

  private static final int LAYOUT_FRAGMENTCREATENOTIFICATIONS = 23;

  private static final int LAYOUT_FRAGMENTDETAILORGANISATIONS = 24;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 25;

  private static final int LAYOUT_FRAGMENTFLIGHT = 26;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 28;

  private static final int LAYOUT_FRAGMENTGENERATORQRCODEFRAGMENT = 29;

  private static final int LAYOUT_FRAGMENTJOURNEYCODE = 30;

  private static final int LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL = 31;

  private static final int LAYOUT_FRAGMENTJOURNEYDESTINATIONS = 32;

  private static final int LAYOUT_FRAGMENTJOURNEYHOME = 33;

  private static final int LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM = 34;

  private static final int LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM = 35;

  private static final int LAYOUT_FRAGMENTJOURNEYMEMBER = 36;

  private static final int LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL = 37;

  private static final int LAYOUT_FRAGMENTJOURNEYSLIST = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 39;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLABLE = 40;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSHISTORY = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSPENDING = 44;

  private static final int LAYOUT_FRAGMENTORGANISATIONS = 45;

  private static final int LAYOUT_FRAGMENTPARTICIPANTS = 46;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 47;

  private static final int LAYOUT_FRAGMENTPHOTOPAGE = 48;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWER = 49;

  /**
   * Value 50 is the last id in the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, which is where its case sits. If a constant's block and the
   * method holding its case disagree, the lookup succeeds but the switch finds no case, and the
   * caller gets null with no error.
   */
  private static final int LAYOUT_FRAGMENTPLACESOFINTEREST = 50;

  /**
   * Value 51 starts the second block: (51 - 1) / 50 = 1, so this id and every id up to 93 are
   * dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL = 51;

  private static final int LAYOUT_FRAGMENTPLACESOFINTERESTMAP = 52;

  private static final int LAYOUT_FRAGMENTPROFILE = 53;

  private static final int LAYOUT_FRAGMENTQRCODESCANNER = 54;

  private static final int LAYOUT_FRAGMENTQRMODULE = 55;

  private static final int LAYOUT_FRAGMENTQRCODEDETAIL = 56;

  private static final int LAYOUT_FRAGMENTSCHEME = 57;

  private static final int LAYOUT_FRAGMENTSCHEMEDAYITEM = 58;

  private static final int LAYOUT_FRAGMENTTRAVELINFORMATION = 59;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGES = 60;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 61;

  private static final int LAYOUT_ITEMACCOMMODATION = 62;

  private static final int LAYOUT_ITEMCHATCONVERSATION = 63;

  private static final int LAYOUT_ITEMCONTACTS = 64;

  private static final int LAYOUT_ITEMDOCUMENT = 65;

  private static final int LAYOUT_ITEMDOCUMENTFILE = 66;

  private static final int LAYOUT_ITEMDRAWERMENU = 67;

  private static final int LAYOUT_ITEMFIGHT = 68;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILFILE = 69;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL = 70;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILLINKS = 71;

  private static final int LAYOUT_ITEMJOURNEYMEMBER = 72;

  private static final int LAYOUT_ITEMJOURNEYSDESTINATION = 73;

  private static final int LAYOUT_ITEMMYJOURNEY = 74;

  private static final int LAYOUT_ITEMNOTIFICATION = 75;

  private static final int LAYOUT_ITEMNOTIFICATIONLABEL = 76;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 77;

  private static final int LAYOUT_ITEMORIGANISATIONS = 78;

  private static final int LAYOUT_ITEMPARTICIPANTS = 79;

  private static final int LAYOUT_ITEMPHOTOPAGE = 80;

  private static final int LAYOUT_ITEMPICKQRCODESTATUS = 81;

  private static final int LAYOUT_ITEMPLACESOFINTERESTNONE = 82;

  private static final int LAYOUT_ITEMQRCODELABEL = 83;

  private static final int LAYOUT_ITEMQRLABELDETAIL = 84;

  private static final int LAYOUT_ITEMSCHEME = 85;

  private static final int LAYOUT_ITEMSCHEMERIGHTMENU = 86;

  private static final int LAYOUT_ITEMTRAVELINFORMATION = 87;

  private static final int LAYOUT_MAINACTIVITY = 88;

  private static final int LAYOUT_SHEETASKTODOWNLOAD = 89;

  private static final int LAYOUT_SHEETMEMBERDETAIL = 90;

  private static final int LAYOUT_SHEETPICKAVATAR = 91;

  private static final int LAYOUT_SHEETPICKQRCODESTATUS = 92;

  /**
   * The highest internal id, 93. It is the only layout that the View[] overload of getDataBinder
   * accepts, and in both overloads its binding constructor is given an array of views rather than
   * a single view.
   */
  private static final int LAYOUT_WIDGETBUTTONTYPEA = 93;

  /**
   * Initial capacity 93 equals the number of put calls below, so the array does not have to grow.
   * The keys are R.layout resource ids, which need not be small or contiguous. The values are the
   * dense ids 1 to 93, which the switch methods use as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Keys are resource ids from be.weltedex.R.layout and values are the internal ids above. Every
    // layout with a case in the dispatch methods needs an entry here. Without one, the lookup
    // returns 0 and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.access_chat_fragment, LAYOUT_ACCESSCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_manager_user_login, LAYOUT_ACTIVITYMANAGERUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_participants, LAYOUT_ACTIVITYPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.chat_message_fragment, LAYOUT_CHATMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.chat_profile_fragment, LAYOUT_CHATPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_language, LAYOUT_DIALOGCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_language_item, LAYOUT_DIALOGCHANGELANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_name_or_email, LAYOUT_DIALOGCHANGENAMEOREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_confirm_add_journey, LAYOUT_DIALOGCONFIRMADDJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_confirm_logout, LAYOUT_DIALOGCONFIRMLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_journey_setting, LAYOUT_DIALOGJOURNEYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.dialog_participants_sort, LAYOUT_DIALOGPARTICIPANTSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_accommondation, LAYOUT_FRAGMENTACCOMMONDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_accommondation_detail, LAYOUT_FRAGMENTACCOMMONDATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_agent_login, LAYOUT_FRAGMENTAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_create_conversation, LAYOUT_FRAGMENTCREATECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_create_notifications, LAYOUT_FRAGMENTCREATENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_detail_organisations, LAYOUT_FRAGMENTDETAILORGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_flight, LAYOUT_FRAGMENTFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_generator_qr_code_fragment, LAYOUT_FRAGMENTGENERATORQRCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_code, LAYOUT_FRAGMENTJOURNEYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_destination_detail, LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_destinations, LAYOUT_FRAGMENTJOURNEYDESTINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_home, LAYOUT_FRAGMENTJOURNEYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_home_menu_custom_item, LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_home_menu_item, LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_member, LAYOUT_FRAGMENTJOURNEYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journey_member_detail, LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_journeys_list, LAYOUT_FRAGMENTJOURNEYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notification_lable, LAYOUT_FRAGMENTNOTIFICATIONLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notifications_history, LAYOUT_FRAGMENTNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_notifications_pending, LAYOUT_FRAGMENTNOTIFICATIONSPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_organisations, LAYOUT_FRAGMENTORGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_participants, LAYOUT_FRAGMENTPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_photo_page, LAYOUT_FRAGMENTPHOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_photo_viewer, LAYOUT_FRAGMENTPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_places_of_interest, LAYOUT_FRAGMENTPLACESOFINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_places_of_interest_detail, LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_places_of_interest_map, LAYOUT_FRAGMENTPLACESOFINTERESTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_qr_code_scanner, LAYOUT_FRAGMENTQRCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_qr_module, LAYOUT_FRAGMENTQRMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_qrcode_detail, LAYOUT_FRAGMENTQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_scheme, LAYOUT_FRAGMENTSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_scheme_day_item, LAYOUT_FRAGMENTSCHEMEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_travel_information, LAYOUT_FRAGMENTTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_upload_images, LAYOUT_FRAGMENTUPLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_accommodation, LAYOUT_ITEMACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_chat_conversation, LAYOUT_ITEMCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_document_file, LAYOUT_ITEMDOCUMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_drawer_menu, LAYOUT_ITEMDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_fight, LAYOUT_ITEMFIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_des_detail_file, LAYOUT_ITEMJOURNEYDESDETAILFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_des_detail_file_horizontal, LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_des_detail_links, LAYOUT_ITEMJOURNEYDESDETAILLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journey_member, LAYOUT_ITEMJOURNEYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_journeys_destination, LAYOUT_ITEMJOURNEYSDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_my_journey, LAYOUT_ITEMMYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_notification_label, LAYOUT_ITEMNOTIFICATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_origanisations, LAYOUT_ITEMORIGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_participants, LAYOUT_ITEMPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_photo_page, LAYOUT_ITEMPHOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_pick_qr_code_status, LAYOUT_ITEMPICKQRCODESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_places_of_interest_none, LAYOUT_ITEMPLACESOFINTERESTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_qr_code_label, LAYOUT_ITEMQRCODELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_qr_label_detail, LAYOUT_ITEMQRLABELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_scheme, LAYOUT_ITEMSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_scheme_right_menu, LAYOUT_ITEMSCHEMERIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.item_travel_information, LAYOUT_ITEMTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_ask_to_download, LAYOUT_SHEETASKTODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_member_detail, LAYOUT_SHEETMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_pick_avatar, LAYOUT_SHEETPICKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.sheet_pick_qr_code_status, LAYOUT_SHEETPICKQRCODESTATUS);
    // SparseIntArray.put replaces any earlier value for the same key. If two lines ever used the
    // same resource id, the later internal id would win, and the earlier layout's case would
    // become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.weltedex.R.layout.widget_button_type_a, LAYOUT_WIDGETBUTTONTYPEA);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case constructs its binding class only when
   * the root tag equals that layout's string exactly. Otherwise it throws IllegalArgumentException
   * naming the layout and the tag received, so a view whose tag does not match the requested
   * layout is rejected rather than bound to the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch works on the translated internal id, not on the R.layout id. getDataBinder does
    // that translation, and a raw resource id passed here would match a case only by coincidence
    // with a value from 1 to 50.
    switch(internalId) {
      case  LAYOUT_ACCESSCHATFRAGMENT: {
        // The string literal is the receiver of equals, so a tag of any other type simply compares
        // false and leads to the exception below, not to a ClassCastException. getDataBinder has
        // already thrown for a null tag before this point.
        if ("layout/access_chat_fragment_0".equals(tag)) {
          // The component and the view are passed to the binding constructor as they were
          // received. This mapper keeps no reference to the binding it returns, so each successful
          // call creates a new binding object.
          return new AccessChatFragmentBindingImpl(component, view);
        }
        // Reached only when the layout id was recognised but the tag was different. String
        // concatenation calls the tag's toString. For example, a view tagged
        // "layout/activity_web_0" requested as access_chat_fragment produces "The tag for
        // access_chat_fragment is invalid. Received: layout/activity_web_0".
        throw new IllegalArgumentException("The tag for access_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERUSERLOGIN: {
        if ("layout/activity_manager_user_login_0".equals(tag)) {
          return new ActivityManagerUserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_user_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTICIPANTS: {
        if ("layout/activity_participants_0".equals(tag)) {
          return new ActivityParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEFRAGMENT: {
        if ("layout/chat_message_fragment_0".equals(tag)) {
          return new ChatMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPROFILEFRAGMENT: {
        if ("layout/chat_profile_fragment_0".equals(tag)) {
          return new ChatProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONFRAGMENT: {
        if ("layout/conversation_fragment_0".equals(tag)) {
          return new ConversationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELANGUAGE: {
        if ("layout/dialog_change_language_0".equals(tag)) {
          return new DialogChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
      }
      // This tag differs from the dialog_change_language one only by the "_item" suffix. Because
      // equals compares whole strings, a view tagged for either layout never satisfies the other
      // case's check.
      case  LAYOUT_DIALOGCHANGELANGUAGEITEM: {
        if ("layout/dialog_change_language_item_0".equals(tag)) {
          return new DialogChangeLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGENAMEOREMAIL: {
        if ("layout/dialog_change_name_or_email_0".equals(tag)) {
          return new DialogChangeNameOrEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name_or_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMADDJOURNEY: {
        if ("layout/dialog_confirm_add_journey_0".equals(tag)) {
          return new DialogConfirmAddJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_add_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMLOGOUT: {
        if ("layout/dialog_confirm_logout_0".equals(tag)) {
          return new DialogConfirmLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOURNEYSETTING: {
        if ("layout/dialog_journey_setting_0".equals(tag)) {
          return new DialogJourneySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_journey_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTICIPANTSSORT: {
        if ("layout/dialog_participants_sort_0".equals(tag)) {
          return new DialogParticipantsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_participants_sort is invalid. Received: " + tag);
      }
      // This case and the next differ only by the "_detail" suffix in both tag and class. Both
      // constructors take the same (component, view) arguments, so exchanging them by mistake
      // would still compile but would bind each view to the other layout's class.
      case  LAYOUT_FRAGMENTACCOMMONDATION: {
        if ("layout/fragment_accommondation_0".equals(tag)) {
          return new FragmentAccommondationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accommondation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOMMONDATIONDETAIL: {
        if ("layout/fragment_accommondation_detail_0".equals(tag)) {
          return new FragmentAccommondationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accommondation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTLOGIN: {
        if ("layout/fragment_agent_login_0".equals(tag)) {
          return new FragmentAgentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTDETAIL: {
        if ("layout/fragment_contact_detail_0".equals(tag)) {
          return new FragmentContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECONVERSATION: {
        if ("layout/fragment_create_conversation_0".equals(tag)) {
          return new FragmentCreateConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATENOTIFICATIONS: {
        if ("layout/fragment_create_notifications_0".equals(tag)) {
          return new FragmentCreateNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILORGANISATIONS: {
        if ("layout/fragment_detail_organisations_0".equals(tag)) {
          return new FragmentDetailOrganisationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_organisations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENT: {
        if ("layout/fragment_document_0".equals(tag)) {
          return new FragmentDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHT: {
        if ("layout/fragment_flight_0".equals(tag)) {
          return new FragmentFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new FragmentForgotPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATORQRCODEFRAGMENT: {
        if ("layout/fragment_generator_qr_code_fragment_0".equals(tag)) {
          return new FragmentGeneratorQrCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generator_qr_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYCODE: {
        if ("layout/fragment_journey_code_0".equals(tag)) {
          return new FragmentJourneyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL: {
        if ("layout/fragment_journey_destination_detail_0".equals(tag)) {
          return new FragmentJourneyDestinationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_destination_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYDESTINATIONS: {
        if ("layout/fragment_journey_destinations_0".equals(tag)) {
          return new FragmentJourneyDestinationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_destinations is invalid. Received: " + tag);
      }
      // The three journey_home layouts, ids 33 to 35, each have their own constant, tag and class.
      // A tag ending in "_menu_item_0" matches only case 35, even though it shares a prefix with
      // the other two.
      case  LAYOUT_FRAGMENTJOURNEYHOME: {
        if ("layout/fragment_journey_home_0".equals(tag)) {
          return new FragmentJourneyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM: {
        if ("layout/fragment_journey_home_menu_custom_item_0".equals(tag)) {
          return new FragmentJourneyHomeMenuCustomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_home_menu_custom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM: {
        if ("layout/fragment_journey_home_menu_item_0".equals(tag)) {
          return new FragmentJourneyHomeMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_home_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYMEMBER: {
        if ("layout/fragment_journey_member_0".equals(tag)) {
          return new FragmentJourneyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL: {
        if ("layout/fragment_journey_member_detail_0".equals(tag)) {
          return new FragmentJourneyMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYSLIST: {
        if ("layout/fragment_journeys_list_0".equals(tag)) {
          return new FragmentJourneysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journeys_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLABLE: {
        if ("layout/fragment_notification_lable_0".equals(tag)) {
          return new FragmentNotificationLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new FragmentNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      // fragment_notifications, id 42, sits between fragment_notification_setting (41) and the
      // history and pending variants (43, 44). Each of these four needs its own exact tag, and a
      // prefix match is never accepted.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSHISTORY: {
        if ("layout/fragment_notifications_history_0".equals(tag)) {
          return new FragmentNotificationsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSPENDING: {
        if ("layout/fragment_notifications_pending_0".equals(tag)) {
          return new FragmentNotificationsPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONS: {
        if ("layout/fragment_organisations_0".equals(tag)) {
          return new FragmentOrganisationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPANTS: {
        if ("layout/fragment_participants_0".equals(tag)) {
          return new FragmentParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAIL: {
        if ("layout/fragment_photo_detail_0".equals(tag)) {
          return new FragmentPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOPAGE: {
        if ("layout/fragment_photo_page_0".equals(tag)) {
          return new FragmentPhotoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOVIEWER: {
        if ("layout/fragment_photo_viewer_0".equals(tag)) {
          return new FragmentPhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_viewer is invalid. Received: " + tag);
      }
      // Internal id 50, the last case in this method. The next layout,
      // fragment_places_of_interest_detail with id 51, falls in the second block and has its case
      // in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTPLACESOFINTEREST: {
        if ("layout/fragment_places_of_interest_0".equals(tag)) {
          return new FragmentPlacesOfInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_of_interest is invalid. Received: " + tag);
      }
    }
    // Returned for any id with no case here, such as 51 to 93 if this method were called with them
    // directly. getDataBinder's block arithmetic keeps ids it has looked up away from this point.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 93, the block chosen when (id - 1) / 50 equals 1. It
   * follows the same rule as the first method: construct the binding on an exact tag match, and
   * throw IllegalArgumentException otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case positions in the source have no effect on matching. They run in ascending order from
      // 51 here to 93 at the bottom, which makes it easy to check that every id in the block is
      // present.
      case  LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL: {
        if ("layout/fragment_places_of_interest_detail_0".equals(tag)) {
          return new FragmentPlacesOfInterestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_of_interest_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACESOFINTERESTMAP: {
        if ("layout/fragment_places_of_interest_map_0".equals(tag)) {
          return new FragmentPlacesOfInterestMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_of_interest_map is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder receives R.layout.fragment_profile, the table gives 53, (53 -
      // 1) / 50 = 1 selects this method, and a root tag of "layout/fragment_profile_0" returns a
      // new FragmentProfileBindingImpl. A view from any other layout passed with that resource id
      // would throw here.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODESCANNER: {
        if ("layout/fragment_qr_code_scanner_0".equals(tag)) {
          return new FragmentQrCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRMODULE: {
        if ("layout/fragment_qr_module_0".equals(tag)) {
          return new FragmentQrModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODEDETAIL: {
        if ("layout/fragment_qrcode_detail_0".equals(tag)) {
          return new FragmentQrcodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEME: {
        if ("layout/fragment_scheme_0".equals(tag)) {
          return new FragmentSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEMEDAYITEM: {
        if ("layout/fragment_scheme_day_item_0".equals(tag)) {
          return new FragmentSchemeDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELINFORMATION: {
        if ("layout/fragment_travel_information_0".equals(tag)) {
          return new FragmentTravelInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADIMAGES: {
        if ("layout/fragment_upload_images_0".equals(tag)) {
          return new FragmentUploadImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOGIN: {
        if ("layout/fragment_user_login_0".equals(tag)) {
          return new FragmentUserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
      }
      // Internal id 62. Cases for layouts whose names start with "item_" are dispatched exactly
      // like the fragment and dialog cases; the name prefix has no role in the lookup.
      case  LAYOUT_ITEMACCOMMODATION: {
        if ("layout/item_accommodation_0".equals(tag)) {
          return new ItemAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCONVERSATION: {
        if ("layout/item_chat_conversation_0".equals(tag)) {
          return new ItemChatConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTS: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ItemContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTFILE: {
        if ("layout/item_document_file_0".equals(tag)) {
          return new ItemDocumentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERMENU: {
        if ("layout/item_drawer_menu_0".equals(tag)) {
          return new ItemDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIGHT: {
        if ("layout/item_fight_0".equals(tag)) {
          return new ItemFightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYDESDETAILFILE: {
        if ("layout/item_journey_des_detail_file_0".equals(tag)) {
          return new ItemJourneyDesDetailFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_des_detail_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL: {
        if ("layout/item_journey_des_detail_file_horizontal_0".equals(tag)) {
          return new ItemJourneyDesDetailFileHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_des_detail_file_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYDESDETAILLINKS: {
        if ("layout/item_journey_des_detail_links_0".equals(tag)) {
          return new ItemJourneyDesDetailLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_des_detail_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYMEMBER: {
        if ("layout/item_journey_member_0".equals(tag)) {
          return new ItemJourneyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYSDESTINATION: {
        if ("layout/item_journeys_destination_0".equals(tag)) {
          return new ItemJourneysDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journeys_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYJOURNEY: {
        if ("layout/item_my_journey_0".equals(tag)) {
          return new ItemMyJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONLABEL: {
        if ("layout/item_notification_label_0".equals(tag)) {
          return new ItemNotificationLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGANISATIONS: {
        if ("layout/item_origanisations_0".equals(tag)) {
          return new ItemOriganisationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_origanisations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTS: {
        if ("layout/item_participants_0".equals(tag)) {
          return new ItemParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOPAGE: {
        if ("layout/item_photo_page_0".equals(tag)) {
          return new ItemPhotoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKQRCODESTATUS: {
        if ("layout/item_pick_qr_code_status_0".equals(tag)) {
          return new ItemPickQrCodeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_qr_code_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACESOFINTERESTNONE: {
        if ("layout/item_places_of_interest_none_0".equals(tag)) {
          return new ItemPlacesOfInterestNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_places_of_interest_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRCODELABEL: {
        if ("layout/item_qr_code_label_0".equals(tag)) {
          return new ItemQrCodeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_code_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRLABELDETAIL: {
        if ("layout/item_qr_label_detail_0".equals(tag)) {
          return new ItemQrLabelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_label_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEME: {
        if ("layout/item_scheme_0".equals(tag)) {
          return new ItemSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEMERIGHTMENU: {
        if ("layout/item_scheme_right_menu_0".equals(tag)) {
          return new ItemSchemeRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheme_right_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAVELINFORMATION: {
        if ("layout/item_travel_information_0".equals(tag)) {
          return new ItemTravelInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_information is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETASKTODOWNLOAD: {
        if ("layout/sheet_ask_to_download_0".equals(tag)) {
          return new SheetAskToDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_ask_to_download is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETMEMBERDETAIL: {
        if ("layout/sheet_member_detail_0".equals(tag)) {
          return new SheetMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPICKAVATAR: {
        if ("layout/sheet_pick_avatar_0".equals(tag)) {
          return new SheetPickAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_pick_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPICKQRCODESTATUS: {
        if ("layout/sheet_pick_qr_code_status_0".equals(tag)) {
          return new SheetPickQrCodeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_pick_qr_code_status is invalid. Received: " + tag);
      }
      // Reached through the single-view getDataBinder when widget_button_type_a is requested with
      // one root view.
      case  LAYOUT_WIDGETBUTTONTYPEA: {
        if ("layout/widget_button_type_a_0".equals(tag)) {
          // Unlike every other case, the single root view is wrapped in a one-element array,
          // because this binding's constructor takes View[]. The View[] overload below builds the
          // same class from the array the caller supplies.
          return new WidgetButtonTypeABindingImpl(component, new View[]{view});
        }
        // Same message format as the other cases. The View[] overload throws the same text when
        // the tag of its first view does not match.
        throw new IllegalArgumentException("The tag for widget_button_type_a is invalid. Received: " + tag);
      }
    }
    // Returned for ids outside 51 to 93. Combined with the block switch in getDataBinder, no id
    // from 1 to 93 should reach this line unless its constant and its case were placed in
    // different methods.
    return null;
  }

  /**
   * Returns null when layoutId is not one of the 93 registered resource ids, returns a new binding
   * when the id and the tag agree, and throws when the id is known but the tag is null or wrong.
   * The view is read only after the id check, so a null view with an unknown id gives null, while
   * a null view with a known id throws NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never an internal id, so this
    // single read also serves as the membership test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A missing tag on a known layout raises RuntimeException, unlike a wrong tag, which raises
      // IllegalArgumentException inside the switch methods. Callers that catch only one of the two
      // types will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 93
      // give 1. Subtracting 1 first keeps 50 in block 0. Without it, 50 / 50 = 1 would send id 50
      // to the second method, which has no case for it, and the result would be null. Ids of 101
      // and above would give block 2, which has no case either.
      switch((localizedLayoutId-1)/50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown, or when the block number has no case, which cannot
    // happen for ids 1 to 93.
    return null;
  }

  /**
   * Binding for a layout given as a set of root views. Only LAYOUT_WIDGETBUTTONTYPEA is handled.
   * Any other registered layout passes the lookup and the tag check, then falls out of the switch
   * and returns null, so those layouts must be requested through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot throw on a null or empty array. Both
    // cases return null, even for a registered layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unregistered resource id returns null
    // here without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // constructor, but this method never inspects their tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id without the block split, because this overload has
      // only one case to reach.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETBUTTONTYPEA: {
          if ("layout/widget_button_type_a_0".equals(tag)) {
            // This method passes the caller's array to the constructor as it received it, rather
            // than building a new array as the single-view path does.
            return new WidgetButtonTypeABindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_button_type_a is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id and for any registered layout other than
    // widget_button_type_a.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout resource id. Null and unknown tags
   * both give 0, so 0 means no match. The result is a resource id of the kind getDataBinder
   * expects, not an internal id. For example, "layout/item_scheme_0" yields R.layout.item_scheme,
   * which getDataBinder then translates to 85.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null, so this check is not needed to avoid an
    // exception. Returning early also leaves InnerLayoutIdLookup unloaded when only null tags are
    // asked for.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
    // is built on the first non-null tag and only once. The JVM's class-initialization locking
    // makes it fully built before any thread reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The null test turns a missing key
    // into 0 before unboxing, so an unknown tag never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 65 resolve to a name.
   * Any other id, including a negative one, gives null, because SparseArray.get returns null for a
   * missing key, and no fallback or exception is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys loads that nested class and fills its table on the first call.
    // Later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three further mappers in a new ArrayList on every call. A caller may change the
   * list without affecting later calls, and each call builds new mapper instances rather than
   * reusing earlier ones. Capacity 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the add calls is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is created the first time convertBrIdToString reads sKeys, not when
   * the outer class loads. If no caller ever converts a variable id, the 66 strings are never
   * allocated.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 66 equals the number of put calls below, covering the dense ids 0 to 65.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 is "_all", the only name that starts with an underscore. The underscore's character
      // code is lower than any lowercase letter, so it sorts before all the other names.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "avatar");
      sKeys.put(3, "background");
      sKeys.put(4, "bitmap");
      sKeys.put(5, "buttonBackground");
      sKeys.put(6, "buttonDrawableOnly");
      sKeys.put(7, "buttonGravity");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "buttonTextColor");
      sKeys.put(10, "collapseIconColor");
      sKeys.put(11, "colorScheme");
      sKeys.put(12, "currentLanguageName");
      sKeys.put(13, "data");
      sKeys.put(14, "detail");
      sKeys.put(15, "filterStatus");
      sKeys.put(16, "filterValue");
      sKeys.put(17, "imageCountFormat");
      sKeys.put(18, "imageUrl");
      sKeys.put(19, "inputHint");
      sKeys.put(20, "inputValue");
      sKeys.put(21, "isAgent");
      sKeys.put(22, "isAlbumOpened");
      sKeys.put(23, "isCanDelete");
      sKeys.put(24, "isExistAds");
      sKeys.put(25, "isOpened");
      sKeys.put(26, "isSelected");
      sKeys.put(27, "isShowChatWithAdmin");
      sKeys.put(28, "isShowCreateChat");
      sKeys.put(29, "isShowing");
      sKeys.put(30, "isTravelerAgentLogin");
      sKeys.put(31, "isTravelerReceiverEmail");
      sKeys.put(32, "isTypeAccommodation");
      sKeys.put(33, "isUsingEmail");
      sKeys.put(34, "itemDetail");
      sKeys.put(35, "items");
      sKeys.put(36, "journey");
      sKeys.put(37, "journeyDetail");
      sKeys.put(38, "labelResponse");
      sKeys.put(39, "media");
      sKeys.put(40, "mediaCountText");
      sKeys.put(41, "menu");
      sKeys.put(42, "menuData");
      sKeys.put(43, "moreColor");
      sKeys.put(44, "name");
      sKeys.put(45, "notification");
      sKeys.put(46, "notify");
      sKeys.put(47, "onClick");
      sKeys.put(48, "pageCount");
      sKeys.put(49, "photo");
      sKeys.put(50, "schemeColor");
      sKeys.put(51, "selectType");
      // Names after "_all" are in case-sensitive character order, not dictionary order. That is
      // why "selectType" (id 51) precedes "selectedAlbum" (id 52): capital T has a lower character
      // code than lowercase e.
      sKeys.put(52, "selectedAlbum");
      sKeys.put(53, "selectedNumber");
      sKeys.put(54, "showButton");
      sKeys.put(55, "showFilterParticipants");
      sKeys.put(56, "showUploadButton");
      sKeys.put(57, "showZoom");
      sKeys.put(58, "text");
      sKeys.put(59, "textColor");
      sKeys.put(60, "title");
      sKeys.put(61, "travelEmail");
      sKeys.put(62, "travelName");
      sKeys.put(63, "uri");
      sKeys.put(64, "user");
      // Highest id, 65. convertBrIdToString returns null for 66 and above.
      sKeys.put(65, "userViewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built the first time getLayoutId
   * reads it with a non-null tag. Size hint 93 matches the number of layouts. HashMap.put replaces
   * a value stored under an existing key, so a repeated tag string would keep only the later
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key follows the form "layout/<layout name>_0" and must match the string checked in
      // that layout's switch case, character for character. Each value is the resource id from
      // be.weltedex.R.layout, which is the same key used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/access_chat_fragment_0", be.weltedex.R.layout.access_chat_fragment);
      sKeys.put("layout/activity_manager_user_login_0", be.weltedex.R.layout.activity_manager_user_login);
      sKeys.put("layout/activity_participants_0", be.weltedex.R.layout.activity_participants);
      sKeys.put("layout/activity_splash_0", be.weltedex.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", be.weltedex.R.layout.activity_web);
      sKeys.put("layout/chat_message_fragment_0", be.weltedex.R.layout.chat_message_fragment);
      sKeys.put("layout/chat_profile_fragment_0", be.weltedex.R.layout.chat_profile_fragment);
      sKeys.put("layout/conversation_fragment_0", be.weltedex.R.layout.conversation_fragment);
      sKeys.put("layout/dialog_change_language_0", be.weltedex.R.layout.dialog_change_language);
      sKeys.put("layout/dialog_change_language_item_0", be.weltedex.R.layout.dialog_change_language_item);
      sKeys.put("layout/dialog_change_name_or_email_0", be.weltedex.R.layout.dialog_change_name_or_email);
      sKeys.put("layout/dialog_change_password_0", be.weltedex.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_confirm_add_journey_0", be.weltedex.R.layout.dialog_confirm_add_journey);
      sKeys.put("layout/dialog_confirm_logout_0", be.weltedex.R.layout.dialog_confirm_logout);
      sKeys.put("layout/dialog_journey_setting_0", be.weltedex.R.layout.dialog_journey_setting);
      sKeys.put("layout/dialog_participants_sort_0", be.weltedex.R.layout.dialog_participants_sort);
      sKeys.put("layout/fragment_accommondation_0", be.weltedex.R.layout.fragment_accommondation);
      sKeys.put("layout/fragment_accommondation_detail_0", be.weltedex.R.layout.fragment_accommondation_detail);
      sKeys.put("layout/fragment_agent_login_0", be.weltedex.R.layout.fragment_agent_login);
      sKeys.put("layout/fragment_contact_detail_0", be.weltedex.R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_contacts_0", be.weltedex.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_create_conversation_0", be.weltedex.R.layout.fragment_create_conversation);
      sKeys.put("layout/fragment_create_notifications_0", be.weltedex.R.layout.fragment_create_notifications);
      sKeys.put("layout/fragment_detail_organisations_0", be.weltedex.R.layout.fragment_detail_organisations);
      sKeys.put("layout/fragment_document_0", be.weltedex.R.layout.fragment_document);
      sKeys.put("layout/fragment_flight_0", be.weltedex.R.layout.fragment_flight);
      sKeys.put("layout/fragment_forgot_password_0", be.weltedex.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_success_0", be.weltedex.R.layout.fragment_forgot_password_success);
      sKeys.put("layout/fragment_generator_qr_code_fragment_0", be.weltedex.R.layout.fragment_generator_qr_code_fragment);
      sKeys.put("layout/fragment_journey_code_0", be.weltedex.R.layout.fragment_journey_code);
      sKeys.put("layout/fragment_journey_destination_detail_0", be.weltedex.R.layout.fragment_journey_destination_detail);
      sKeys.put("layout/fragment_journey_destinations_0", be.weltedex.R.layout.fragment_journey_destinations);
      sKeys.put("layout/fragment_journey_home_0", be.weltedex.R.layout.fragment_journey_home);
      sKeys.put("layout/fragment_journey_home_menu_custom_item_0", be.weltedex.R.layout.fragment_journey_home_menu_custom_item);
      sKeys.put("layout/fragment_journey_home_menu_item_0", be.weltedex.R.layout.fragment_journey_home_menu_item);
      sKeys.put("layout/fragment_journey_member_0", be.weltedex.R.layout.fragment_journey_member);
      sKeys.put("layout/fragment_journey_member_detail_0", be.weltedex.R.layout.fragment_journey_member_detail);
      sKeys.put("layout/fragment_journeys_list_0", be.weltedex.R.layout.fragment_journeys_list);
      sKeys.put("layout/fragment_notification_detail_0", be.weltedex.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_lable_0", be.weltedex.R.layout.fragment_notification_lable);
      sKeys.put("layout/fragment_notification_setting_0", be.weltedex.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notifications_0", be.weltedex.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_history_0", be.weltedex.R.layout.fragment_notifications_history);
      sKeys.put("layout/fragment_notifications_pending_0", be.weltedex.R.layout.fragment_notifications_pending);
      sKeys.put("layout/fragment_organisations_0", be.weltedex.R.layout.fragment_organisations);
      sKeys.put("layout/fragment_participants_0", be.weltedex.R.layout.fragment_participants);
      sKeys.put("layout/fragment_photo_detail_0", be.weltedex.R.layout.fragment_photo_detail);
      sKeys.put("layout/fragment_photo_page_0", be.weltedex.R.layout.fragment_photo_page);
      sKeys.put("layout/fragment_photo_viewer_0", be.weltedex.R.layout.fragment_photo_viewer);
      sKeys.put("layout/fragment_places_of_interest_0", be.weltedex.R.layout.fragment_places_of_interest);
      sKeys.put("layout/fragment_places_of_interest_detail_0", be.weltedex.R.layout.fragment_places_of_interest_detail);
      sKeys.put("layout/fragment_places_of_interest_map_0", be.weltedex.R.layout.fragment_places_of_interest_map);
      sKeys.put("layout/fragment_profile_0", be.weltedex.R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_code_scanner_0", be.weltedex.R.layout.fragment_qr_code_scanner);
      sKeys.put("layout/fragment_qr_module_0", be.weltedex.R.layout.fragment_qr_module);
      sKeys.put("layout/fragment_qrcode_detail_0", be.weltedex.R.layout.fragment_qrcode_detail);
      sKeys.put("layout/fragment_scheme_0", be.weltedex.R.layout.fragment_scheme);
      sKeys.put("layout/fragment_scheme_day_item_0", be.weltedex.R.layout.fragment_scheme_day_item);
      sKeys.put("layout/fragment_travel_information_0", be.weltedex.R.layout.fragment_travel_information);
      sKeys.put("layout/fragment_upload_images_0", be.weltedex.R.layout.fragment_upload_images);
      sKeys.put("layout/fragment_user_login_0", be.weltedex.R.layout.fragment_user_login);
      sKeys.put("layout/item_accommodation_0", be.weltedex.R.layout.item_accommodation);
      sKeys.put("layout/item_chat_conversation_0", be.weltedex.R.layout.item_chat_conversation);
      sKeys.put("layout/item_contacts_0", be.weltedex.R.layout.item_contacts);
      sKeys.put("layout/item_document_0", be.weltedex.R.layout.item_document);
      sKeys.put("layout/item_document_file_0", be.weltedex.R.layout.item_document_file);
      sKeys.put("layout/item_drawer_menu_0", be.weltedex.R.layout.item_drawer_menu);
      sKeys.put("layout/item_fight_0", be.weltedex.R.layout.item_fight);
      sKeys.put("layout/item_journey_des_detail_file_0", be.weltedex.R.layout.item_journey_des_detail_file);
      sKeys.put("layout/item_journey_des_detail_file_horizontal_0", be.weltedex.R.layout.item_journey_des_detail_file_horizontal);
      sKeys.put("layout/item_journey_des_detail_links_0", be.weltedex.R.layout.item_journey_des_detail_links);
      sKeys.put("layout/item_journey_member_0", be.weltedex.R.layout.item_journey_member);
      sKeys.put("layout/item_journeys_destination_0", be.weltedex.R.layout.item_journeys_destination);
      sKeys.put("layout/item_my_journey_0", be.weltedex.R.layout.item_my_journey);
      sKeys.put("layout/item_notification_0", be.weltedex.R.layout.item_notification);
      sKeys.put("layout/item_notification_label_0", be.weltedex.R.layout.item_notification_label);
      sKeys.put("layout/item_notification_setting_0", be.weltedex.R.layout.item_notification_setting);
      sKeys.put("layout/item_origanisations_0", be.weltedex.R.layout.item_origanisations);
      sKeys.put("layout/item_participants_0", be.weltedex.R.layout.item_participants);
      sKeys.put("layout/item_photo_page_0", be.weltedex.R.layout.item_photo_page);
      sKeys.put("layout/item_pick_qr_code_status_0", be.weltedex.R.layout.item_pick_qr_code_status);
      sKeys.put("layout/item_places_of_interest_none_0", be.weltedex.R.layout.item_places_of_interest_none);
      sKeys.put("layout/item_qr_code_label_0", be.weltedex.R.layout.item_qr_code_label);
      sKeys.put("layout/item_qr_label_detail_0", be.weltedex.R.layout.item_qr_label_detail);
      sKeys.put("layout/item_scheme_0", be.weltedex.R.layout.item_scheme);
      sKeys.put("layout/item_scheme_right_menu_0", be.weltedex.R.layout.item_scheme_right_menu);
      sKeys.put("layout/item_travel_information_0", be.weltedex.R.layout.item_travel_information);
      sKeys.put("layout/main_activity_0", be.weltedex.R.layout.main_activity);
      sKeys.put("layout/sheet_ask_to_download_0", be.weltedex.R.layout.sheet_ask_to_download);
      sKeys.put("layout/sheet_member_detail_0", be.weltedex.R.layout.sheet_member_detail);
      sKeys.put("layout/sheet_pick_avatar_0", be.weltedex.R.layout.sheet_pick_avatar);
      sKeys.put("layout/sheet_pick_qr_code_status_0", be.weltedex.R.layout.sheet_pick_qr_code_status);
      // Last of 93 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Every tag here therefore
      // has an internal id, and a case that checks the same string in one of the two switch
      // methods.
      sKeys.put("layout/widget_button_type_a_0", be.weltedex.R.layout.widget_button_type_a);
    }
  }
}
