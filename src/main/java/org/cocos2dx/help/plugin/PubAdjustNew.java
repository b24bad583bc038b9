/*
 * Collects gameplay and lifecycle signals for one Activity and sends them to the Facebook
 * app-events logger. Names found in a fixed table are also sent to Adjust, and install-wide
 * counters are kept in SharedPreferences. The constructor fills the event table, reads the saved
 * counters and then runs onCreate, so both are ready before any tracking call. onResume updates
 * the consecutive-day and total-day counts and turns them into event names, while of_track stores
 * the latest player state in static fields, sends the Facebook events through
 * of_track_facebook_all and maps some type codes to Adjust names. of_track_adjust looks a name up
 * in the table and skips once-only entries already listed in a comma-delimited string that is
 * saved with the other counters.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each instance keeps one Activity and one logger for its whole life. Every instance reads and
 * writes the same preferences file, so instances share saved counters but each has its own
 * in-memory copies.
 */
public class PubAdjustNew {

    /**
     * Gives access to the preferences file and is the context for the logger; every read and save
     * goes through it, so it must not be null when the constructor runs.
     */
    Activity _activity;

    /**
     * Created once in the constructor; every Facebook event from the lifecycle methods and from
     * of_track_facebook_all goes through it.
     */
    AppEventsLogger facebook_logger;
    /**
     * Static, so shared by all instances: of_track overwrites these with the latest values it
     * receives, and onResume and onPause send pub_level as LEVEL. Until the first of_track call
     * the level sent is 0.
     */
    public static int pub_level = 0;
    public static int pub_left_coin = 0;
    public static int pub_left_life = 0;
    public static int pub_left_beforelineline = 0;
    public static int pub_left_beforebombbomb = 0;
    public static int pub_left_beforesame = 0;
    public static int pub_left_hammer = 0;
    public static int pub_left_bomb = 0;
    public static int pub_left_same = 0;
    /**
     * Lookup table filled by of_init_data; of_get_by_id scans it in insertion order, so the first
     * entry whose name matches wins.
     */
    ArrayList<PubAdjustEvent> list_events = new ArrayList<PubAdjustEvent>();

    /**
     * Name of the private preferences file shared by of_read and of_save; if it changes, existing
     * installs start every counter again from zero.
     */
    public String is_file_saved = "pub_adjust_new_info_saved";
    /**
     * Page tag sent as PAGE with lifecycle and of_track events; it starts as "home" and changes
     * only through of_set_page.
     */
    String is_page = "home";

    //状态信息
    public long il_start_times_oncreate = 0;
    /**
     * Incremented at the start of each onResume and written to storage by the next of_save call,
     * which comes at the end of onResume.
     */
    public long il_start_times_onresume = 0;
    /**
     * Day number of the first onResume, in the year*10000 + month*100 + day form that of_get_date
     * parses; any value below 10000, including the default 0, means it has not been set yet.
     */
    public long il_date_first = 0;
    /**
     * Day number of the last onResume that updated the streak; it is compared with today and
     * yesterday to decide whether the streak grows, restarts or stays.
     */
    public long il_date_last = 0;
    /**
     * Length of the current run of consecutive days with an onResume; it is 0 until the first
     * onResume.
     */
    public long il_date_continue = 0;
    /**
     * Calendar days from il_date_first up to the day of the latest onResume, counting both ends,
     * so days without any resume still add to it.
     */
    public long il_date_total = 0;
    /**
     * Names of once-only events already sent, each stored as ",name," one after another;
     * of_track_adjust appends to it and saves it, so such an event fires at most once for as long
     * as the preferences file keeps it.
     */
    public String is_adjust_events_all_once="";
    /**
     * Saved and restored with the other counters through the same keys in of_save and of_read.
     */
    public long il_goon_coin_times_total=0;

    //构造函数
    public PubAdjustNew(Activity activity){
        this._activity = activity;
        facebook_logger = AppEventsLogger.newLogger(_activity);        
        // Order matters here. The table must be filled before anything looks up Adjust names, and
        // of_read must run before onCreate. Otherwise the launch counter would start again at 1
        // and the first-date event would be sent again.
        of_init_data();
        of_read();    
        onCreate();
    }

    /**
     * Runs from the constructor. Each call counts one creation and saves it at once; only when the
     * saved count reaches exactly 1, on the first creation ever stored, is CT_FIRSTDATE logged
     * with today's day number. A later call from outside still raises the count but does not
     * repeat the event.
     */
    public void onCreate() {

        il_start_times_oncreate++;
        // Saved straight away so that the next launch reads 1, increments it to 2 and skips the
        // first-date event.
        of_save();

        if (il_start_times_oncreate == 1) {

            // The day number is sent as text in the DATE parameter.
            String ls_today = "" +  DreamPub.of_get_today_number();

            Bundle bdl_params = new Bundle();
            bdl_params.putString("DATE", ls_today);
            facebook_logger.logEvent("CT_FIRSTDATE", 1, bdl_params);
            Log.d("ori_ad_facebook","XXXXXX CT_FIRSTDATE :: "+ bdl_params.toString());            
        }        
    }

    /**
     * Logs two Facebook resume events, updates the streak and total-day counters from today's and
     * yesterday's day numbers, sends the matching Adjust events and saves everything.
     */
    public void onResume() {

        il_start_times_onresume++;

        //FBsend
        String ls_today = "" +  DreamPub.of_get_today_number();
        // Read before the counters below are updated, so on the very first resume DATE_FIRST goes
        // out as "0".
        String ls_date_first = "" +  il_date_first;        

        Bundle bdl_params = new Bundle();
        bdl_params.putInt("LEVEL",pub_level);
        bdl_params.putString("DATE", ls_today);
        bdl_params.putString("DATE_FIRST", ls_date_first);
        bdl_params.putString("PAGE",is_page);
        // Each resume produces two Facebook events: this one with parameters and a plain one
        // without.
        facebook_logger.logEvent("CT_RESUME", 1, bdl_params);
        facebook_logger.logEvent("customer_onresume");
        Log.d("ori_ad_facebook","facebook_logger.logEvent(\"customer_onresume\");");


        //连续登陆 及 注册累计登陆时间
        long ll_today = DreamPub.of_get_today_number();
        long ll_yesterday = DreamPub.of_get_yesterday_number();
        //连续登陆
        if(ll_yesterday == il_date_last){
            il_date_continue ++;
            il_date_last = ll_today;
        }else if(ll_today != il_date_last) {
            il_date_continue = 1;
            il_date_last = ll_today;
        }

        //累计登陆
        if(il_date_first < 10000){
            il_date_first = ll_today;
            il_date_total = 1;
        }else if(il_date_first != ll_today) {
            // Both numbers are cast to int for of_get_date; numbers in the year*10000 + month*100
            // + day form fit easily.
            Date date_today = of_get_date((int)ll_today);
            Date date_first = of_get_date((int)il_date_first);
            // Whole days between the two local midnights, plus one so the first day counts as day
            // 1. Half a day is added before the division so that a daylight-saving shift of an
            // hour either way keeps the count. First day yesterday gives (86400 + 43200) / 86400
            // + 1 = 2, and first day today is never reached here.
            il_date_total = (date_today.getTime() / 1000 - date_first.getTime() / 1000 + 3600 * 12) / (3600 * 24) + 1;
        }        

        //adjust_send        
        String tp_login_time_continue = "n_login_continue_" + il_date_continue+"d";
        // The names are built from the counters, and only names with a table entry reach Adjust. A
        // streak of 1 or longer than 5 days therefore sends nothing for the streak. The streak
        // name is sent before the total name.
        String tp_login_time_total    = "n_when_"  + il_date_total+"d";
        of_track_adjust(tp_login_time_continue);
        of_track_adjust(tp_login_time_total);
        // Sent on every resume once the total reaches 3 days; its table entry has repeat type 2,
        // so it is not limited to one send.
        if(il_date_total>=3){
            of_track_adjust("n_than_3d");
        }
        
        Log.d("ori_ad_facebook","onResume : "
            +"il_date_total = "+il_date_total
            +", il_date_continue = "+il_date_continue 
            +", il_date_first = "+il_date_first
            +" , il_date_last = "+il_date_last
            +", ll_today = "+ll_today
            +", ll_yesterday ="+ll_yesterday);
        // Saves the updated day counters together with the resume count raised at the top of the
        // method.
        of_save();
    }

    /**
     * Changes no counter; it saves first and then logs CT_PAUSE and a plain pause event, with the
     * same level, date and page fields as onResume.
     */
    public void onPause() {
        
        // Saving before logging puts the counters on disk before the activity can be stopped.
        of_save();

        //FBsend
        String ls_today = "" +  DreamPub.of_get_today_number();
        String ls_date_first = "" +  il_date_first;        

        Bundle bdl_params = new Bundle();
        bdl_params.putInt("LEVEL",pub_level);
        bdl_params.putString("DATE", ls_today);
        bdl_params.putString("DATE_FIRST", ls_date_first);
        bdl_params.putString("PAGE",is_page);
        facebook_logger.logEvent("CT_PAUSE", 1, bdl_params);
        facebook_logger.logEvent("customer_onpause");
        Log.d("ori_ad_facebook","facebook_logger.logEvent(\"customer_onpause\");");
    }

    /**
     * Restores every saved field. Numbers default to 0 and the once-only list to an empty string
     * when the file or a key is missing. The static pub_ fields and is_page are not saved, so they
     * start again in each process.
     */
    public void of_read(){
        SharedPreferences shared_info = _activity.getSharedPreferences(is_file_saved, Activity.MODE_PRIVATE);
        il_start_times_oncreate     = shared_info.getLong("il_start_times_oncreate",0);
        il_start_times_onresume     = shared_info.getLong("il_start_times_onresume",0);
        il_date_continue            = shared_info.getLong("il_date_continue",0);
        il_date_total               = shared_info.getLong("il_date_total",0);
        il_date_first               = shared_info.getLong("il_date_first",0);
        il_date_last                = shared_info.getLong("il_date_last",0);
        il_goon_coin_times_total    = shared_info.getLong("il_goon_coin_times_total",0);
        is_adjust_events_all_once   = shared_info.getString("is_adjust_events_all_once","");
    }

    /**
     * Writes every saved field through one editor so they are stored together. The keys must match
     * those in of_read exactly, or the values come back as defaults.
     */
    public void of_save(){
        SharedPreferences shared_info = _activity.getSharedPreferences(is_file_saved, Activity.MODE_PRIVATE);
		SharedPreferences.Editor edit_info = shared_info.edit();   
        edit_info.putLong("il_start_times_oncreate",il_start_times_oncreate);
        edit_info.putLong("il_start_times_onresume",il_start_times_onresume);
        edit_info.putLong("il_date_continue",il_date_continue);
        edit_info.putLong("il_date_total",il_date_total);
        edit_info.putLong("il_date_first",il_date_first);
        edit_info.putLong("il_date_last",il_date_last);
        edit_info.putLong("il_goon_coin_times_total",il_goon_coin_times_total);
        edit_info.putString("is_adjust_events_all_once",is_adjust_events_all_once);
        // commit writes synchronously, so each save briefly blocks the calling thread, including
        // the save made for each new once-only event.
        edit_info.commit();
    }

    //外部函数。标记页面
    public void of_set_page(String is_page_){
        // Only stores the tag; events logged from now on carry it, and earlier ones keep the old
        // value.
        is_page=is_page_;
    }

    //日期数字转日期对象
    public Date of_get_date(int il_number){
        // A number below 10000 cannot hold a year, month and day, so the current moment is
        // returned instead of a midnight.
        if(il_number < 10000){
            return new Date();
        }
        // Splits a number of the form year*10000 + month*100 + day: division by 10000 gives the
        // year, the remainder divided by 100 gives the month, and the last two digits give the
        // day. Month and day are not range-checked.
        int il_year  = il_number / 10000;
        int il_month = (il_number % 10000) / 100;
        int il_date  = (il_number % 10000) % 100;
        // The Date constructor used here takes years since 1900 and a zero-based month and gives
        // local midnight; a month or day out of range rolls over into the following month or year.
        return new Date(il_year - 1900, il_month -1, il_date);
    }

    //切换功能 及 相关埋点
    public void of_track ( 
        int     type                 ,//功能类型。
        int     level                ,//关卡
        int     moveusedortargets    ,//已使用步数或是剩余障碍
        int     moveleftortargetsnum ,//剩余步数或是剩余障碍物数量
        int     left_coin            ,//剩余金币
        int     left_life            ,//剩余生命
        int     coinused             ,//消耗金币
        int     coinget              ,//获得金币
        int     toolamount           ,//道具数量
        int     left_beforelineline  ,//剩余行行
        int     left_beforebombbomb  ,//剩余炸弹炸弹
        int     left_beforesame      ,//剩余同色
        int     left_hammer          ,//剩余锤子
        int     left_bomb            ,//剩余炸弹
        int     left_same            ,//剩余同色消除
        String  function                        //功能
    ){
        // The latest values go into the static fields before sending, so lifecycle events logged
        // later carry this level.
        pub_level = level;
        pub_left_coin = left_coin;
        pub_left_life = left_life;
        pub_left_beforelineline = left_beforelineline;
        pub_left_beforebombbomb = left_beforebombbomb;
        pub_left_beforesame = left_beforesame;
        pub_left_hammer = left_hammer;
        pub_left_bomb = left_bomb;
        pub_left_same = left_same;

        //发送 本项目facebook发送
        String ls_type_name = of_get_type_name(type);
        // toolamount is passed into the TOOL_AMOUNT slot, the current page is added, and the money
        // argument is always 1.
        of_track_facebook_all(type,ls_type_name,level,moveusedortargets,moveleftortargetsnum,left_coin,left_life,coinused,coinget,toolamount,left_beforelineline,left_beforebombbomb,left_beforesame,left_hammer,left_bomb,left_same,function,is_page,1);
        
        //adjust发送
        if(type==101){//开始游戏
            // A level start maps to n_start_<level>; level 5 gives n_start_5. Only levels 1 to 200
            // have table entries, so other levels send nothing to Adjust.
            of_track_adjust("n_start_"+level);
        }
        if(type==401){//弹出购金币框
            // The function string becomes part of the name: 401 with "buycoins" gives
            // n_buycoins_dialog, 402 with "buy0099" gives n_buy0099_click, and 403 with "buy0099"
            // gives n_buy0099_buy.
            of_track_adjust("n_"+function+"_dialog");
        }
        if(type==402){//点击购金币框
            of_track_adjust("n_"+function+"_click");
        }
        if(type==403){//购买后内部反馈
            of_track_adjust("n_"+function+"_buy");
        }
        if(type==201){//点击了某个按钮
            // For button clicks the function string itself is the Adjust name, looked up
            // case-insensitively. Types not handled here send only the Facebook events.
            of_track_adjust(function);
        }
        
    }

    //发送ajust
    public void of_track_adjust(String pstr_name){
        // A name with no table entry, including null, ends the call without sending anything.
        PubAdjustEvent obj_event = of_get_by_id(pstr_name);
        if(obj_event == null){
            return;
        }

        // Once-only entries are checked against the saved list before sending. Every entry in
        // of_init_data has repeat type 2, so with the current table this branch is skipped and
        // every call sends.
        if(obj_event.repeat_type == 1){//只触发一次。单人只能触发1次
            // Wrapping names in commas stops partial matches: a lookup of ",n_start_1," is not
            // found inside a saved ",n_start_10,".
            if(is_adjust_events_all_once.indexOf(","+obj_event.name+",") >=0){
                return;
            }else{
                // The table's spelling of the name is stored, not the caller's, so a later call in
                // different case still matches. The list is saved before sending, so the mark is
                // kept even if the process ends right after the send.
                is_adjust_events_all_once += ","+obj_event.name+",";
                of_save();
                Log.d("ori_ad_facebook","of_track_adjust: is_adjust_events_all_once = "+is_adjust_events_all_once);
            }
        }

        // Adjust receives the table's token for the event, not its name.
        AdjustEvent adjust_event = new AdjustEvent(obj_event.adjust_id);
        Adjust.trackEvent(adjust_event);
        Log.d("ori_ad_facebook","of_track_adjust:"+pstr_name+";"+obj_event.adjust_id);
    }

    //获取依靠名称的事件
    public PubAdjustEvent of_get_by_id(String pstr_name){
        // Linear scan in insertion order; because of equalsIgnoreCase, "N_START_1" also finds
        // n_start_1, and of any duplicate names the first one wins.
        for(int il_i=0;il_i<list_events.size();il_i++){
            if(list_events.get(il_i).name.equalsIgnoreCase(pstr_name)){
                return  list_events.get(il_i);
            }
        }
        // Callers treat null as "not tracked" and return without sending.
        return null;
    }

    //facebook发送
    public void of_track_facebook_all(int type,String type_name,int level,int use_move,int left_move,int left_coin,int left_life,int coin_use,int coin_get,int coin_amount,int left_beforelineline,int left_beforebombbomb,int left_beforesame,int left_hammer,int left_bomb,int left_same,String function,String page, double money) {
        //上报次数部分报表组
        Bundle bdl_params = new Bundle();

        //FBsend
        String ls_today = "" +  DreamPub.of_get_today_number();
        // Sent as the text "0" until onResume has set the first day.
        String ls_date_first = "" +  il_date_first;
        
        // The first bundle carries every argument under fixed keys and is logged as CUSTOMER_ALL
        // for every type.
        bdl_params.putInt("TYPE",type);
        bdl_params.putString("TYPE_NAME", type_name);
        bdl_params.putInt("LEVEL",level);
        bdl_params.putInt("MOVE_USED",use_move);
        bdl_params.putInt("MOVE_LEFT",left_move);
        bdl_params.putInt("LEFT_COIN", left_coin);
        bdl_params.putInt("LEFT_LIFE",left_life);
        bdl_params.putInt("COIN_USED",coin_use);
        bdl_params.putInt("COIN_GET",coin_get);
        bdl_params.putInt("TOOL_AMOUNT",coin_amount);
        bdl_params.putInt("LEFT_BEFORELINELINE",left_beforelineline);
        bdl_params.putInt("LEFT_BEFOREBOMBBOMB",left_beforebombbomb);
        bdl_params.putInt("LEFT_BEFORESAME",left_beforesame);
        bdl_params.putInt("LEFT_HAMMER",left_hammer);
        bdl_params.putInt("LEFT_BOMB",left_bomb);
        bdl_params.putInt("LEFT_SAME",left_same);
        bdl_params.putString("FUNCTION", function);
        bdl_params.putString("PAGE",page);
        bdl_params.putString("DATE", ls_today);
        bdl_params.putString("DATE_FIRST", ls_date_first);

        //全量发
        facebook_logger.logEvent("CUSTOMER_ALL", 1, bdl_params);
        Log.d("ori_ad_facebook","of_track_facebook_all()"+type+","+type_name+","+bdl_params.toString());

        //上报数额量报告组。
        String type_events = "CT_"+type;
        // The type is searched as ",type," inside a comma-wrapped list so only whole codes match;
        // type 10 gives ",10,", which is not found inside ",103,". For listed types the two slots
        // keep their move labels.
        boolean ib_is_move_count = ",103,104,105,110,111,112,113,114,115,120,121,131,".indexOf(","+type+",") >= 0;
        String tp_move_used  ="MOVE_USED";
        String tp_move_left  ="MOVE_LEFT";
        // Example: type 102 is not in the list, so its per-type event sends use_move and left_move
        // as LEFT_TARGETS and LEFT_TARGETS_COUNT, while type 103 keeps MOVE_USED and MOVE_LEFT.
        if (!ib_is_move_count) {
            tp_move_used  ="LEFT_TARGETS";
            tp_move_left  ="LEFT_TARGETS_COUNT";
        }

        // The second bundle repeats the fields without TYPE and TYPE_NAME and is logged under a
        // name built from the type, so type 102 logs CT_102.
        Bundle bdl_params1 = new Bundle();
        bdl_params1.putInt("LEVEL",level);
        bdl_params1.putInt(tp_move_used,use_move);
        bdl_params1.putInt(tp_move_left,left_move);
        bdl_params1.putInt("LEFT_COIN", left_coin);
        bdl_params1.putInt("LEFT_LIFE",left_life);
        bdl_params1.putInt("COIN_USED",coin_use);
        bdl_params1.putInt("COIN_GET",coin_get);
        bdl_params1.putInt("TOOL_AMOUNT",coin_amount);
        bdl_params1.putInt("LEFT_BEFORELINELINE",left_beforelineline);
        bdl_params1.putInt("LEFT_BEFOREBOMBBOMB",left_beforebombbomb);
        bdl_params1.putInt("LEFT_BEFORESAME",left_beforesame);
        bdl_params1.putInt("LEFT_HAMMER",left_hammer);
        bdl_params1.putInt("LEFT_BOMB",left_bomb);
        bdl_params1.putInt("LEFT_SAME",left_same);
        bdl_params1.putString("FUNCTION", function);
        bdl_params1.putString("PAGE",page);
        bdl_params1.putString("DATE", ls_today);
        bdl_params1.putString("DATE_FIRST", ls_date_first);
        //分条发
        facebook_logger.logEvent(type_events, 1, bdl_params1);

        //type 为102 或者 130 则为通关 
        if(",102,130,".indexOf(","+type+",") >= 0){
            // For passes (types 102 and 130), CT_PASSED is also logged with the level and both
            // move slots.
            Bundle bdl_params_pass = new Bundle();
            bdl_params_pass.putInt("LEVEL",level);
            bdl_params_pass.putInt("MOVE_USED",use_move);
            bdl_params_pass.putInt("MOVE_LEFT",left_move);
            bdl_params_pass.putString("DATE", ls_today);
            bdl_params_pass.putString("DATE_FIRST", ls_date_first);
            facebook_logger.logEvent("CT_PASSED", 1, bdl_params_pass);
        }
        //type 为103 104 105 110 120 121 则为失败
        if(",103,104,105,110,120,121,".indexOf(","+type+",") >= 0){
            // For these six failure types, CT_FAILED is also logged with use_move and left_move
            // under the target keys.
            Bundle bdl_params_fail = new Bundle();
            bdl_params_fail.putInt("LEVEL",level);
            bdl_params_fail.putInt("LEFT_TARGETS",use_move);
            bdl_params_fail.putInt("LEFT_TARGETS_COUNT",left_move);
            bdl_params_fail.putString("DATE", ls_today);
            bdl_params_fail.putString("DATE_FIRST", ls_date_first);
            facebook_logger.logEvent("CT_FAILED", 1, bdl_params_fail);
        }
        //type 为151 则为比赛
        if(type == 151){
            // Competition type 151 reuses the general slots: level is the first level, use_move
            // the level count, left_move the last level, coin_use the player's own score and
            // coin_get the rank. of_get_type_name gives "none" for this type.
            Bundle bdl_params_com = new Bundle();
            bdl_params_com.putInt("LEVEL_BEGIN",level);
            bdl_params_com.putInt("LEVEL_COUNT",use_move);
            bdl_params_com.putInt("LEVEL_END",left_move);
            bdl_params_com.putInt("SCORD_SELF",coin_use);
            bdl_params_com.putInt("RANK",coin_get);
            bdl_params_com.putString("DATE", ls_today);
            bdl_params_com.putString("DATE_FIRST", ls_date_first);
            facebook_logger.logEvent("CT_COMPETITION", 1, bdl_params_com);
        }
        
    }

    /**
     * One table entry: name is the lookup key, adjust_id the token sent to Adjust, and repeat_type
     * 1 marks an event sent at most once while any other value sends on every call. It is an inner
     * non-static class, so each entry belongs to the PubAdjustNew instance that created it.
     */
    public class PubAdjustEvent{
        public String name;
        public String adjust_id;
        public double money_dollar;
        public int    repeat_type;
        public String comments;
        
        /* 
            参数含义：
            name
            adjust_id
            repeat_type
            money_dollar
            comments
         */

        public PubAdjustEvent(String pstr_name ,String pstr_id ,int pi_type ,double pd_money ,String pstr_comments) {
            // The constructor takes name, token, repeat type, amount and note in that order, which
            // differs from the field order; every table row relies on it.
            name            = pstr_name;
            adjust_id       = pstr_id;
            money_dollar    = pd_money; 
            repeat_type     = pi_type; 
            comments        = pstr_comments;        
        }
    }        

    /**
     * Called once from the constructor. A second call would add a second copy of every entry, but
     * lookups would never reach those copies because the first ones match first.
     */
    public void of_init_data(){
        // Level-start entries for levels 1 to 200, used by of_track type 101; all have repeat type
        // 2, so every level start is sent each time.
        list_events.add(new PubAdjustEvent("n_start_1", "1mdycp", 2, 0, "开始了第1关"));
        list_events.add(new PubAdjustEvent("n_start_2", "9dby12", 2, 0, "开始了第2关"));
        list_events.add(new PubAdjustEvent("n_start_3", "bxwpth", 2, 0, "开始了第3关"));
        list_events.add(new PubAdjustEvent("n_start_4", "my5s9c", 2, 0, "开始了第4关"));
        list_events.add(new PubAdjustEvent("n_start_5", "7mlcq2", 2, 0, "开始了第5关"));
        list_events.add(new PubAdjustEvent("n_start_6", "t1m705", 2, 0, "开始了第6关"));
        list_events.add(new PubAdjustEvent("n_start_7", "oy2h27", 2, 0, "开始了第7关"));
        list_events.add(new PubAdjustEvent("n_start_8", "vb1xu4", 2, 0, "开始了第8关"));
        list_events.add(new PubAdjustEvent("n_start_9", "ub80nj", 2, 0, "开始了第9关"));
        list_events.add(new PubAdjustEvent("n_start_10", "3dy4ym", 2, 0, "开始了第10关"));
        list_events.add(new PubAdjustEvent("n_start_11", "910osk", 2, 0, "开始了第11关"));
        list_events.add(new PubAdjustEvent("n_start_12", "ttbic2", 2, 0, "开始了第12关"));
        list_events.add(new PubAdjustEvent("n_start_13", "mxs7j0", 2, 0, "开始了第13关"));
        list_events.add(new PubAdjustEvent("n_start_14", "k09mmj", 2, 0, "开始了第14关"));
        list_events.add(new PubAdjustEvent("n_start_15", "3bezxv", 2, 0, "开始了第15关"));
        list_events.add(new PubAdjustEvent("n_start_16", "rbzcxn", 2, 0, "开始了第16关"));
        list_events.add(new PubAdjustEvent("n_start_17", "t58e1y", 2, 0, "开始了第17关"));
        list_events.add(new PubAdjustEvent("n_start_18", "8wlc53", 2, 0, "开始了第18关"));
        list_events.add(new PubAdjustEvent("n_start_19", "56j7ak", 2, 0, "开始了第19关"));
        list_events.add(new PubAdjustEvent("n_start_20", "dngrae", 2, 0, "开始了第20关"));
        list_events.add(new PubAdjustEvent("n_start_21", "yupkhw", 2, 0, "开始了第21关"));
        list_events.add(new PubAdjustEvent("n_start_22", "bsphno", 2, 0, "开始了第22关"));
        list_events.add(new PubAdjustEvent("n_start_23", "3g0lp0", 2, 0, "开始了第23关"));
        list_events.add(new PubAdjustEvent("n_start_24", "34hxsh", 2, 0, "开始了第24关"));
        list_events.add(new PubAdjustEvent("n_start_25", "8f0cm6", 2, 0, "开始了第25关"));
        list_events.add(new PubAdjustEvent("n_start_26", "6genfm", 2, 0, "开始了第26关"));
        list_events.add(new PubAdjustEvent("n_start_27", "6n7ug4", 2, 0, "开始了第27关"));
        list_events.add(new PubAdjustEvent("n_start_28", "qi8swn", 2, 0, "开始了第28关"));
        list_events.add(new PubAdjustEvent("n_start_29", "n0r36u", 2, 0, "开始了第29关"));
        list_events.add(new PubAdjustEvent("n_start_30", "rtawro", 2, 0, "开始了第30关"));
        list_events.add(new PubAdjustEvent("n_start_31", "4buujp", 2, 0, "开始了第31关"));
        list_events.add(new PubAdjustEvent("n_start_32", "tobtmz", 2, 0, "开始了第32关"));
        list_events.add(new PubAdjustEvent("n_start_33", "loq5i9", 2, 0, "开始了第33关"));
        list_events.add(new PubAdjustEvent("n_start_34", "dgvb60", 2, 0, "开始了第34关"));
        list_events.add(new PubAdjustEvent("n_start_35", "lhyjia", 2, 0, "开始了第35关"));
        list_events.add(new PubAdjustEvent("n_start_36", "1ik5v6", 2, 0, "开始了第36关"));
        list_events.add(new PubAdjustEvent("n_start_37", "su1tdl", 2, 0, "开始了第37关"));
        list_events.add(new PubAdjustEvent("n_start_38", "mv9fx7", 2, 0, "开始了第38关"));
        list_events.add(new PubAdjustEvent("n_start_39", "2ioqvv", 2, 0, "开始了第39关"));
        list_events.add(new PubAdjustEvent("n_start_40", "fvvgob", 2, 0, "开始了第40关"));
        list_events.add(new PubAdjustEvent("n_start_41", "31o2ka", 2, 0, "开始了第41关"));
        list_events.add(new PubAdjustEvent("n_start_42", "50l0fq", 2, 0, "开始了第42关"));
        list_events.add(new PubAdjustEvent("n_start_43", "q9pyje", 2, 0, "开始了第43关"));
        list_events.add(new PubAdjustEvent("n_start_44", "izi525", 2, 0, "开始了第44关"));
        list_events.add(new PubAdjustEvent("n_start_45", "opjf9a", 2, 0, "开始了第45关"));
        list_events.add(new PubAdjustEvent("n_start_46", "ris89d", 2, 0, "开始了第46关"));
        list_events.add(new PubAdjustEvent("n_start_47", "8hxktf", 2, 0, "开始了第47关"));
        list_events.add(new PubAdjustEvent("n_start_48", "o9kugn", 2, 0, "开始了第48关"));
        list_events.add(new PubAdjustEvent("n_start_49", "hreopb", 2, 0, "开始了第49关"));
        list_events.add(new PubAdjustEvent("n_start_50", "cvailg", 2, 0, "开始了第50关"));
        list_events.add(new PubAdjustEvent("n_start_51", "11e9ww", 2, 0, "开始了第51关"));
        list_events.add(new PubAdjustEvent("n_start_52", "krscb3", 2, 0, "开始了第52关"));
        list_events.add(new PubAdjustEvent("n_start_53", "n2oosf", 2, 0, "开始了第53关"));
        list_events.add(new PubAdjustEvent("n_start_54", "pdyrqg", 2, 0, "开始了第54关"));
        list_events.add(new PubAdjustEvent("n_start_55", "oopu28", 2, 0, "开始了第55关"));
        list_events.add(new PubAdjustEvent("n_start_56", "lh6jee", 2, 0, "开始了第56关"));
        list_events.add(new PubAdjustEvent("n_start_57", "4crvqq", 2, 0, "开始了第57关"));
        list_events.add(new PubAdjustEvent("n_start_58", "ouyfle", 2, 0, "开始了第58关"));
        list_events.add(new PubAdjustEvent("n_start_59", "tmh3nx", 2, 0, "开始了第59关"));
        list_events.add(new PubAdjustEvent("n_start_60", "b7lwed", 2, 0, "开始了第60关"));
        list_events.add(new PubAdjustEvent("n_start_61", "6lkvxo", 2, 0, "开始了第61关"));
        list_events.add(new PubAdjustEvent("n_start_62", "msmv5z", 2, 0, "开始了第62关"));
        list_events.add(new PubAdjustEvent("n_start_63", "4biuth", 2, 0, "开始了第63关"));
        list_events.add(new PubAdjustEvent("n_start_64", "3obkwg", 2, 0, "开始了第64关"));
        list_events.add(new PubAdjustEvent("n_start_65", "c38lqk", 2, 0, "开始了第65关"));
        list_events.add(new PubAdjustEvent("n_start_66", "2hbg94", 2, 0, "开始了第66关"));
        list_events.add(new PubAdjustEvent("n_start_67", "xe8xm7", 2, 0, "开始了第67关"));
        list_events.add(new PubAdjustEvent("n_start_68", "v1u2p7", 2, 0, "开始了第68关"));
        list_events.add(new PubAdjustEvent("n_start_69", "4tobm6", 2, 0, "开始了第69关"));
        list_events.add(new PubAdjustEvent("n_start_70", "bz2fwn", 2, 0, "开始了第70关"));
        list_events.add(new PubAdjustEvent("n_start_71", "jqsk2p", 2, 0, "开始了第71关"));
        list_events.add(new PubAdjustEvent("n_start_72", "7f43tq", 2, 0, "开始了第72关"));
        list_events.add(new PubAdjustEvent("n_start_73", "ufg6tq", 2, 0, "开始了第73关"));
        list_events.add(new PubAdjustEvent("n_start_74", "ij0ivx", 2, 0, "开始了第74关"));
        list_events.add(new PubAdjustEvent("n_start_75", "erkutq", 2, 0, "开始了第75关"));
        list_events.add(new PubAdjustEvent("n_start_76", "csdmgx", 2, 0, "开始了第76关"));
        list_events.add(new PubAdjustEvent("n_start_77", "nyfdos", 2, 0, "开始了第77关"));
        list_events.add(new PubAdjustEvent("n_start_78", "c66664", 2, 0, "开始了第78关"));
        list_events.add(new PubAdjustEvent("n_start_79", "wrc083", 2, 0, "开始了第79关"));
        list_events.add(new PubAdjustEvent("n_start_80", "ly8epr", 2, 0, "开始了第80关"));
        list_events.add(new PubAdjustEvent("n_start_81", "h0y8u0", 2, 0, "开始了第81关"));
        list_events.add(new PubAdjustEvent("n_start_82", "ev97zr", 2, 0, "开始了第82关"));
        list_events.add(new PubAdjustEvent("n_start_83", "fqhzlo", 2, 0, "开始了第83关"));
        list_events.add(new PubAdjustEvent("n_start_84", "asowpr", 2, 0, "开始了第84关"));
        list_events.add(new PubAdjustEvent("n_start_85", "7zopff", 2, 0, "开始了第85关"));
        list_events.add(new PubAdjustEvent("n_start_86", "w5jg8o", 2, 0, "开始了第86关"));
        list_events.add(new PubAdjustEvent("n_start_87", "eirnsq", 2, 0, "开始了第87关"));
        list_events.add(new PubAdjustEvent("n_start_88", "eycomb", 2, 0, "开始了第88关"));
        list_events.add(new PubAdjustEvent("n_start_89", "eum0ce", 2, 0, "开始了第89关"));
        list_events.add(new PubAdjustEvent("n_start_90", "6vimps", 2, 0, "开始了第90关"));
        list_events.add(new PubAdjustEvent("n_start_91", "9jqzfb", 2, 0, "开始了第91关"));
        list_events.add(new PubAdjustEvent("n_start_92", "hf77ed", 2, 0, "开始了第92关"));
        list_events.add(new PubAdjustEvent("n_start_93", "k495mb", 2, 0, "开始了第93关"));
        list_events.add(new PubAdjustEvent("n_start_94", "gidpxf", 2, 0, "开始了第94关"));
        list_events.add(new PubAdjustEvent("n_start_95", "etspt2", 2, 0, "开始了第95关"));
        list_events.add(new PubAdjustEvent("n_start_96", "he1tvt", 2, 0, "开始了第96关"));
        list_events.add(new PubAdjustEvent("n_start_97", "oklhfq", 2, 0, "开始了第97关"));
        list_events.add(new PubAdjustEvent("n_start_98", "qgqitm", 2, 0, "开始了第98关"));
        list_events.add(new PubAdjustEvent("n_start_99", "t97hx7", 2, 0, "开始了第99关"));
        list_events.add(new PubAdjustEvent("n_start_100", "fa5xjx", 2, 0, "开始了第100关"));
        list_events.add(new PubAdjustEvent("n_start_101", "dc635x", 2, 0, "开始了第101关"));
        list_events.add(new PubAdjustEvent("n_start_102", "bybryo", 2, 0, "开始了第102关"));
        list_events.add(new PubAdjustEvent("n_start_103", "9il1mz", 2, 0, "开始了第103关"));
        list_events.add(new PubAdjustEvent("n_start_104", "cxt4ua", 2, 0, "开始了第104关"));
        list_events.add(new PubAdjustEvent("n_start_105", "rtjdzd", 2, 0, "开始了第105关"));
        list_events.add(new PubAdjustEvent("n_start_106", "o0gtgu", 2, 0, "开始了第106关"));
        list_events.add(new PubAdjustEvent("n_start_107", "sdnms9", 2, 0, "开始了第107关"));
        list_events.add(new PubAdjustEvent("n_start_108", "1swpaa", 2, 0, "开始了第108关"));
        list_events.add(new PubAdjustEvent("n_start_109", "uavcco", 2, 0, "开始了第109关"));
        list_events.add(new PubAdjustEvent("n_start_110", "s61730", 2, 0, "开始了第110关"));
        list_events.add(new PubAdjustEvent("n_start_111", "eh26bl", 2, 0, "开始了第111关"));
        list_events.add(new PubAdjustEvent("n_start_112", "h44rcs", 2, 0, "开始了第112关"));
        list_events.add(new PubAdjustEvent("n_start_113", "c0nr30", 2, 0, "开始了第113关"));
        list_events.add(new PubAdjustEvent("n_start_114", "kegxhx", 2, 0, "开始了第114关"));
        list_events.add(new PubAdjustEvent("n_start_115", "l7yuet", 2, 0, "开始了第115关"));
        list_events.add(new PubAdjustEvent("n_start_116", "xbouti", 2, 0, "开始了第116关"));
        list_events.add(new PubAdjustEvent("n_start_117", "w54q7e", 2, 0, "开始了第117关"));
        list_events.add(new PubAdjustEvent("n_start_118", "ei4tuk", 2, 0, "开始了第118关"));
        list_events.add(new PubAdjustEvent("n_start_119", "8p6djy", 2, 0, "开始了第119关"));
        list_events.add(new PubAdjustEvent("n_start_120", "whgv2y", 2, 0, "开始了第120关"));
        list_events.add(new PubAdjustEvent("n_start_121", "5a8f8j", 2, 0, "开始了第121关"));
        list_events.add(new PubAdjustEvent("n_start_122", "2hif8a", 2, 0, "开始了第122关"));
        list_events.add(new PubAdjustEvent("n_start_123", "34w7dd", 2, 0, "开始了第123关"));
        list_events.add(new PubAdjustEvent("n_start_124", "uaj6fi", 2, 0, "开始了第124关"));
        list_events.add(new PubAdjustEvent("n_start_125", "rudlva", 2, 0, "开始了第125关"));
        list_events.add(new PubAdjustEvent("n_start_126", "bqbu6v", 2, 0, "开始了第126关"));
        list_events.add(new PubAdjustEvent("n_start_127", "4636j9", 2, 0, "开始了第127关"));
        list_events.add(new PubAdjustEvent("n_start_128", "gf0ye0", 2, 0, "开始了第128关"));
        list_events.add(new PubAdjustEvent("n_start_129", "dncz9v", 2, 0, "开始了第129关"));
        list_events.add(new PubAdjustEvent("n_start_130", "nh04nk", 2, 0, "开始了第130关"));
        list_events.add(new PubAdjustEvent("n_start_131", "m4580z", 2, 0, "开始了第131关"));
        list_events.add(new PubAdjustEvent("n_start_132", "io02is", 2, 0, "开始了第132关"));
        list_events.add(new PubAdjustEvent("n_start_133", "i1ak7j", 2, 0, "开始了第133关"));
        list_events.add(new PubAdjustEvent("n_start_134", "zadso4", 2, 0, "开始了第134关"));
        list_events.add(new PubAdjustEvent("n_start_135", "5xg4zn", 2, 0, "开始了第135关"));
        list_events.add(new PubAdjustEvent("n_start_136", "wwvikz", 2, 0, "开始了第136关"));
        list_events.add(new PubAdjustEvent("n_start_137", "4sh2cy", 2, 0, "开始了第137关"));
        list_events.add(new PubAdjustEvent("n_start_138", "ajhd5s", 2, 0, "开始了第138关"));
        list_events.add(new PubAdjustEvent("n_start_139", "966b7k", 2, 0, "开始了第139关"));
        list_events.add(new PubAdjustEvent("n_start_140", "x5qyn3", 2, 0, "开始了第140关"));
        list_events.add(new PubAdjustEvent("n_start_141", "eho5qw", 2, 0, "开始了第141关"));
        list_events.add(new PubAdjustEvent("n_start_142", "gtgcgx", 2, 0, "开始了第142关"));
        list_events.add(new PubAdjustEvent("n_start_143", "eidtof", 2, 0, "开始了第143关"));
        list_events.add(new PubAdjustEvent("n_start_144", "drvvt9", 2, 0, "开始了第144关"));
        list_events.add(new PubAdjustEvent("n_start_145", "k3zfnk", 2, 0, "开始了第145关"));
        list_events.add(new PubAdjustEvent("n_start_146", "60chib", 2, 0, "开始了第146关"));
        list_events.add(new PubAdjustEvent("n_start_147", "38i18d", 2, 0, "开始了第147关"));
        list_events.add(new PubAdjustEvent("n_start_148", "quf7sb", 2, 0, "开始了第148关"));
        list_events.add(new PubAdjustEvent("n_start_149", "bymtrc", 2, 0, "开始了第149关"));
        list_events.add(new PubAdjustEvent("n_start_150", "7n9bw6", 2, 0, "开始了第150关"));
        list_events.add(new PubAdjustEvent("n_start_151", "akbafu", 2, 0, "开始了第151关"));
        list_events.add(new PubAdjustEvent("n_start_152", "m3dtww", 2, 0, "开始了第152关"));
        list_events.add(new PubAdjustEvent("n_start_153", "h0tuaf", 2, 0, "开始了第153关"));
        list_events.add(new PubAdjustEvent("n_start_154", "h87aq6", 2, 0, "开始了第154关"));
        list_events.add(new PubAdjustEvent("n_start_155", "nz1ag1", 2, 0, "开始了第155关"));
        list_events.add(new PubAdjustEvent("n_start_156", "k14qei", 2, 0, "开始了第156关"));
        list_events.add(new PubAdjustEvent("n_start_157", "16133q", 2, 0, "开始了第157关"));
        list_events.add(new PubAdjustEvent("n_start_158", "yazpdz", 2, 0, "开始了第158关"));
        list_events.add(new PubAdjustEvent("n_start_159", "a55d2r", 2, 0, "开始了第159关"));
        list_events.add(new PubAdjustEvent("n_start_160", "im83ec", 2, 0, "开始了第160关"));
        list_events.add(new PubAdjustEvent("n_start_161", "yprmgm", 2, 0, "开始了第161关"));
        list_events.add(new PubAdjustEvent("n_start_162", "nayn52", 2, 0, "开始了第162关"));
        list_events.add(new PubAdjustEvent("n_start_163", "16auns", 2, 0, "开始了第163关"));
        list_events.add(new PubAdjustEvent("n_start_164", "cd1fii", 2, 0, "开始了第164关"));
        list_events.add(new PubAdjustEvent("n_start_165", "l8dy3c", 2, 0, "开始了第165关"));
        list_events.add(new PubAdjustEvent("n_start_166", "n8ieht", 2, 0, "开始了第166关"));
        list_events.add(new PubAdjustEvent("n_start_167", "dqmewq", 2, 0, "开始了第167关"));
        list_events.add(new PubAdjustEvent("n_start_168", "cbttlr", 2, 0, "开始了第168关"));
        list_events.add(new PubAdjustEvent("n_start_169", "fp5dzx", 2, 0, "开始了第169关"));
        list_events.add(new PubAdjustEvent("n_start_170", "k4rt7g", 2, 0, "开始了第170关"));
        list_events.add(new PubAdjustEvent("n_start_171", "u2zse1", 2, 0, "开始了第171关"));
        list_events.add(new PubAdjustEvent("n_start_172", "s1ak6t", 2, 0, "开始了第172关"));
        list_events.add(new PubAdjustEvent("n_start_173", "8cql5e", 2, 0, "开始了第173关"));
        list_events.add(new PubAdjustEvent("n_start_174", "h6avhq", 2, 0, "开始了第174关"));
        list_events.add(new PubAdjustEvent("n_start_175", "rnrk08", 2, 0, "开始了第175关"));
        list_events.add(new PubAdjustEvent("n_start_176", "bv7cnt", 2, 0, "开始了第176关"));
        list_events.add(new PubAdjustEvent("n_start_177", "ucwc8q", 2, 0, "开始了第177关"));
        list_events.add(new PubAdjustEvent("n_start_178", "d2bp5i", 2, 0, "开始了第178关"));
        list_events.add(new PubAdjustEvent("n_start_179", "hugcno", 2, 0, "开始了第179关"));
        list_events.add(new PubAdjustEvent("n_start_180", "f8dpv7", 2, 0, "开始了第180关"));
        list_events.add(new PubAdjustEvent("n_start_181", "i1hjne", 2, 0, "开始了第181关"));
        list_events.add(new PubAdjustEvent("n_start_182", "q6xv8o", 2, 0, "开始了第182关"));
        list_events.add(new PubAdjustEvent("n_start_183", "5sg5t8", 2, 0, "开始了第183关"));
        list_events.add(new PubAdjustEvent("n_start_184", "c45vss", 2, 0, "开始了第184关"));
        list_events.add(new PubAdjustEvent("n_start_185", "c1hp1r", 2, 0, "开始了第185关"));
        list_events.add(new PubAdjustEvent("n_start_186", "s1t8i0", 2, 0, "开始了第186关"));
        list_events.add(new PubAdjustEvent("n_start_187", "l9cvv9", 2, 0, "开始了第187关"));
        list_events.add(new PubAdjustEvent("n_start_188", "svhvur", 2, 0, "开始了第188关"));
        list_events.add(new PubAdjustEvent("n_start_189", "nri3qc", 2, 0, "开始了第189关"));
        list_events.add(new PubAdjustEvent("n_start_190", "ktrka4", 2, 0, "开始了第190关"));
        list_events.add(new PubAdjustEvent("n_start_191", "9g6w4i", 2, 0, "开始了第191关"));
        list_events.add(new PubAdjustEvent("n_start_192", "y8dtgi", 2, 0, "开始了第192关"));
        list_events.add(new PubAdjustEvent("n_start_193", "f751j3", 2, 0, "开始了第193关"));
        list_events.add(new PubAdjustEvent("n_start_194", "mr26iv", 2, 0, "开始了第194关"));
        list_events.add(new PubAdjustEvent("n_start_195", "vynr9c", 2, 0, "开始了第195关"));
        list_events.add(new PubAdjustEvent("n_start_196", "c13gu2", 2, 0, "开始了第196关"));
        list_events.add(new PubAdjustEvent("n_start_197", "g9kzlp", 2, 0, "开始了第197关"));
        list_events.add(new PubAdjustEvent("n_start_198", "hska82", 2, 0, "开始了第198关"));
        list_events.add(new PubAdjustEvent("n_start_199", "jzv21d", 2, 0, "开始了第199关"));
        list_events.add(new PubAdjustEvent("n_start_200", "rjno81", 2, 0, "开始了第200关"));
        // Purchase-window entries named n_<function>_dialog, _click and _buy, matched by the names
        // of_track builds for types 401, 402 and 403.
        list_events.add(new PubAdjustEvent("n_buycoins_dialog", "1zk3tg", 2, 0, "显示金币购买窗"));
        list_events.add(new PubAdjustEvent("n_buy0099_click", "1zk3tg", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buy0099_buy", "wdsva1", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buy0499_click", "hxa87r", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buy0499_buy", "t728se", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buy0999_click", "7ri1s2", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buy0999_buy", "qhfms0", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buy1999_click", "foy3s5", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buy1999_buy", "wdu7fc", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buy4999_click", "8tgr06", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buy4999_buy", "nv4b2u", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buy9999_click", "8nm9j2", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buy9999_buy", "9hohjj", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buydiscount1_dialog", "clxc92", 2, 0, "显示金币购买窗"));
        list_events.add(new PubAdjustEvent("n_buydiscount1_click", "xht3yj", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buydiscount1_buy", "aq34ra", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buydiscount2_dialog", "oru3ql", 2, 0, "显示金币购买窗"));
        list_events.add(new PubAdjustEvent("n_buydiscount2_click", "5x06zi", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buydiscount2_buy", "f586i7", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buydiscount3_dialog", "21644e", 2, 0, "显示金币购买窗"));
        list_events.add(new PubAdjustEvent("n_buydiscount3_click", "psi4ba", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buydiscount3_buy", "uy5mje", 2, 0, "购买后内部发货（未验证）"));
        list_events.add(new PubAdjustEvent("n_buynoad_click", "d4gm8l", 2, 0, "显示金币购买窗"));
        list_events.add(new PubAdjustEvent("n_buynoad_buy", "fclxj2", 2, 0, "点击"));
        list_events.add(new PubAdjustEvent("n_buynoad_dialog", "kv31t8", 2, 0, "购买后内部发货（未验证）"));

        // Video and screen entries; no method in this class builds these names, so they are sent
        // only when a caller passes the exact name to of_track_adjust or to of_track with type
        // 201.
        list_events.add(new PubAdjustEvent("n_video_all", "cyu4ak", 2, 0, "玩家在所有位置观看视频时标记"));
        list_events.add(new PubAdjustEvent("n_video_spin", "1f42bk", 2, 0, "玩家在大转盘中观看了视频时"));
        list_events.add(new PubAdjustEvent("n_video_spin_button", "90bfdp", 2, 0, "大转盘存在视频并显示了看视频的按钮"));
        list_events.add(new PubAdjustEvent("n_video_gaming", "zb0trz", 2, 0, "玩家在游戏中观看视频时标记"));
        list_events.add(new PubAdjustEvent("n_video_gaming_button", "fua3m4", 2, 0, "游戏中显示了看视频按钮时标记"));
        list_events.add(new PubAdjustEvent("n_video_goon_freecoin", "3au0op", 2, 0, "在继续界面时看了视频"));
        list_events.add(new PubAdjustEvent("n_video_goon_freecoin_button", "hom75a", 2, 0, "在继续界面时显示了看视频按钮"));
        list_events.add(new PubAdjustEvent("n_event_goon_coin_click", "wfz4rw", 2, 0, "金币购买+5步点击时标记，无论是否成功购买"));
        list_events.add(new PubAdjustEvent("n_event_goon_dialog", "2vpsl9", 2, 0, "复活界面弹窗时标记"));
        list_events.add(new PubAdjustEvent("n_event_home", "9yw75e", 2, 0, "进到首页"));
        list_events.add(new PubAdjustEvent("n_event_map_world", "hgjmf1", 2, 0, "进到大关卡页"));
        list_events.add(new PubAdjustEvent("n_event_map_little", "j0ggiv", 2, 0, "进到小关卡页"));

        // Streak entries for 2 to 5 days, matched by the n_login_continue_ names that onResume
        // builds.
        list_events.add(new PubAdjustEvent("n_login_continue_2d", "5ygaqw", 2, 0, "连续2天进入游戏"));
        list_events.add(new PubAdjustEvent("n_login_continue_3d", "k30v3y", 2, 0, "连续3天进入游戏"));
        list_events.add(new PubAdjustEvent("n_login_continue_4d", "xymioq", 2, 0, "连续4天进入游戏"));
        list_events.add(new PubAdjustEvent("n_login_continue_5d", "e47q3r", 2, 0, "连续5天进入游戏"));
        list_events.add(new PubAdjustEvent("n_than_3d", "fawl32", 2, 0, "超过或包含3天的用户"));


        // Payment-count entries, sent only when a caller passes the exact name to of_track_adjust
        // or to of_track with type 201.
        list_events.add(new PubAdjustEvent("money_pay", "tizogd", 2, 0, "金额购买"));
        list_events.add(new PubAdjustEvent("money_pay_1", "g50uqw", 2, 0, "内购过1次"));
        list_events.add(new PubAdjustEvent("money_pay_2", "bfhxsx", 2, 0, "内购过2次"));
        list_events.add(new PubAdjustEvent("money_pay_3", "i3cr56", 2, 0, "内购过3次"));
        list_events.add(new PubAdjustEvent("money_pay_4", "v2fff4", 2, 0, "内购过4次"));
        list_events.add(new PubAdjustEvent("money_pay_5", "gwol66", 2, 0, "内购过5次"));
        list_events.add(new PubAdjustEvent("money_pay_6", "vareyz", 2, 0, "内购过6次"));
        list_events.add(new PubAdjustEvent("money_pay_7", "rouk8y", 2, 0, "内购过7次"));
        list_events.add(new PubAdjustEvent("money_pay_8", "f7o165", 2, 0, "内购过8次"));
        list_events.add(new PubAdjustEvent("money_pay_9", "g064ap", 2, 0, "内购过9次"));
        list_events.add(new PubAdjustEvent("money_pay_10", "gb3qhm", 2, 0, "内购过10次"));
        list_events.add(new PubAdjustEvent("money_pay_11", "pde0pz", 2, 0, "内购过11次"));
        list_events.add(new PubAdjustEvent("money_pay_12", "et8i85", 2, 0, "内购过12次"));
        list_events.add(new PubAdjustEvent("money_pay_13", "casfkb", 2, 0, "内购过13次"));
        list_events.add(new PubAdjustEvent("money_pay_14", "h2u290", 2, 0, "内购过14次"));
        list_events.add(new PubAdjustEvent("money_pay_15more", "1rd9su", 2, 0, "内购超过15次"));



        // Verified-purchase entries, sent only by exact name in the same way as the payment-count
        // entries.
        list_events.add(new PubAdjustEvent("buy0099", "xzhjna", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buy0499", "sucfpo", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buy0999", "zc35v4", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buy1999", "jc4gwa", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buy4999", "mhb9xp", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buy9999", "lm8fuo", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buynoad", "419vys", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buygiftnew", "sctw8q", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buydiscount1", "36nsdt", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buydiscount2", "jsyuat", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buydiscount3", "74dsdw", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack1", "9hxvr4", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack2", "jsb31o", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack3", "15w5th", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack4", "m22x8f", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack5", "bpl5if", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack6", "bm51pz", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack7", "s58ag1", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack8", "6zih1a", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack9", "itpd1f", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack10", "di6qaq", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack11", "yfpl0d", 2, 0, "内购点验证过"));
        list_events.add(new PubAdjustEvent("buycoinpack12", "kn4bq5", 2, 0, "内购点验证过"));

        // Ad impression entries, one per ad source and format, sent only by exact name.
        list_events.add(new PubAdjustEvent("2_admob_inter_ad_imp", "qpjhzw", 2, 0, "admob插屏"));
        list_events.add(new PubAdjustEvent("2_facebook_inter_ad_imp", "m55dgt", 2, 0, "facebook插屏"));
        list_events.add(new PubAdjustEvent("2_vungle_inter_ad_imp", "25mraj", 2, 0, "vungle插屏"));
        list_events.add(new PubAdjustEvent("2_unityads_inter_ad_imp", "hjh4r5", 2, 0, "unity插屏"));
        list_events.add(new PubAdjustEvent("2_ironsrc_inter_ad_imp", "zhzu3q", 2, 0, "ironsource插屏"));
        
        list_events.add(new PubAdjustEvent("2_admob_video_ad_imp", "dbjwyn", 2, 0, "admob视频"));
        list_events.add(new PubAdjustEvent("2_facebook_video_ad_imp", "kfznpc", 2, 0, "facebook视频"));
        list_events.add(new PubAdjustEvent("2_vungle_video_ad_imp", "2mnie6", 2, 0, "vungle视频"));
        list_events.add(new PubAdjustEvent("2_unityads_video_ad_imp", "fz7txq", 2, 0, "unity视频"));
        list_events.add(new PubAdjustEvent("2_ironsrc_video_ad_imp", "u7e3f1", 2, 0, "ironsource视频"));

        // Totals across all ad sources, followed by more video-button entries, all sent only by
        // exact name.
        list_events.add(new PubAdjustEvent("2_all_all_ad_imp", "mu62gm", 2, 0, "总广告展示"));
        list_events.add(new PubAdjustEvent("2_all_all_ad_click", "kyo0xc", 2, 0, "总广告点击"));
        list_events.add(new PubAdjustEvent("n_video_select_button", "aiwdht", 2, 0, "选道具的窗口上显示视频广告按钮"));
        list_events.add(new PubAdjustEvent("n_video_select", "y7hvvi", 2, 0, "选道具的窗口上展示了视频"));
        list_events.add(new PubAdjustEvent("n_video_gaming_box_button", "ltvofp", 2, 0, "游戏中出现了展示视频的礼盒"));
        list_events.add(new PubAdjustEvent("n_video_gaming_box", "h3xwzv", 2, 0, "游戏中玩家通过视频的礼盒展示了视频"));
        list_events.add(new PubAdjustEvent("n_video_7days_double", "tjnr2y", 2, 0, "七日登录点击了DOUBLE视频"));
    }

    //获取到类型名称
    public String of_get_type_name(int type){
        // Any unknown code, including 151 which of_track_facebook_all handles, returns "none", and
        // that is sent as TYPE_NAME.
        String type_name = "none";
        // Codes in the 100s name level outcomes, 201 a function click, the 300s tool events and
        // the 400s coin events.
        if(type==101){
            type_name = "level_start";
        }else if(type ==102){
            type_name = "level_succ";
        }else if(type ==103){
            type_name = "level_fail";
        }else if(type ==104){
            type_name = "level_pause_exit";
        }else if(type ==105){
            type_name = "level_pause_retry";
        }else if(type ==110){
            type_name = "level_gooncoin_1";
        }else if(type ==111){
            type_name = "level_gooncoin_2";
        }else if(type ==112){
            type_name = "level_gooncoin_3";
        }else if(type ==113){
            type_name = "level_gooncoin_4";
        }else if(type ==114){
            type_name = "level_gooncoin_5";
        }else if(type ==115){
            type_name = "level_gooncoin_6more";
        }else if(type ==120){
            type_name = "level_goon_video";
        }else if(type ==121){
            type_name = "level_goon_free";
        }else if(type ==130){
            type_name = "level_succ_goon";
        }else if(type ==131){
            type_name = "level_fail_goon";
        }else if(type ==201){
            type_name = "function";
        }else if(type ==301){
            type_name = "tool_use";
        }else if(type ==302){
            type_name = "tool_coinbuy";
        }else if(type ==303){
            type_name = "tool_cashbuy";
        }else if(type ==304){
            type_name = "tool_award_free";
        }else if(type ==305){
            type_name = "tool_award_spin";
        }else if(type ==401){
            type_name = "coin_show";
        }else if(type ==402){
            type_name = "coin_click";
        }else if(type ==403){
            type_name = "coin_buysucc";
        }else if(type ==404){
            type_name = "coin_award_free";
        }else if(type ==405){
            type_name = "coin_buysucc_verify";
        }
        // Only maps a code to a label and sends nothing itself; of_track passes the label on as
        // TYPE_NAME.
        return type_name;        
    }
        
}
