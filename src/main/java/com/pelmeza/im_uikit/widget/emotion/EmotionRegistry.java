/*
 * Holds a fixed, insertion-ordered table from bracketed text codes to drawable resource ids,
 * filled once when the class loads. EmotionSpanner asks it for the id of each code it matches.
 * getAllEmotions turns the table into EmotionData items, which the picker pages show in table
 * order. Lookups of an unknown or empty code yield -1, which callers treat as no image.
 */
package com.pelmeza.im_uikit.widget.emotion;

import android.text.TextUtils;

import com.pelmeza.im_uikit.AppResources;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmotionRegistry {

    /**
     * The key is the exact bracketed code as it appears in message text; the value is a drawable
     * resource id. LinkedHashMap keeps insertion order, and getAllEmotions relies on that order to
     * set where icons appear in the picker.
     */
    public static Map<String, Integer> emotionMap;

    static {
        // Filled once at class load, so every later read sees the same table. Putting an existing
        // key again replaces its id but keeps the key's first position.
        emotionMap = new LinkedHashMap<>();
        // Order matters here. The first entry is the first cell of the first picker page. With a
        // capacity of 28, entries 29 onward move to page two.
        emotionMap.put("[微笑]", AppResources.DrawableIds.emotion_smile);
        emotionMap.put("[撇嘴]", AppResources.DrawableIds.emotion_pout);
        emotionMap.put("[色]", AppResources.DrawableIds.emotion_drool);
        emotionMap.put("[发呆]", AppResources.DrawableIds.emotion_daze);
        emotionMap.put("[得意]", AppResources.DrawableIds.emotion_proud);
        emotionMap.put("[流泪]", AppResources.DrawableIds.emotion_tears);
        emotionMap.put("[害羞]", AppResources.DrawableIds.emotion_shy);
        emotionMap.put("[闭嘴]", AppResources.DrawableIds.emotion_shut_up);
        // Single-character codes still need their brackets. A bare character outside brackets is
        // not matched by the bracket alternative of the spanner's pattern.
        emotionMap.put("[睡]", AppResources.DrawableIds.emotion_sleep);
        emotionMap.put("[大哭]", AppResources.DrawableIds.emotion_bawl);
        emotionMap.put("[尴尬]", AppResources.DrawableIds.emotion_awkward);
        emotionMap.put("[发怒]", AppResources.DrawableIds.emotion_angry);
        emotionMap.put("[调皮]", AppResources.DrawableIds.emotion_naughty);
        emotionMap.put("[呲牙]", AppResources.DrawableIds.emotion_grin);
        emotionMap.put("[惊讶]", AppResources.DrawableIds.emotion_surprised);
        emotionMap.put("[难过]", AppResources.DrawableIds.emotion_sad);
        emotionMap.put("[酷]", AppResources.DrawableIds.emotion_cool);
        emotionMap.put("[囧]", AppResources.DrawableIds.emotion_embarrassed);
        emotionMap.put("[抓狂]", AppResources.DrawableIds.emotion_frantic);
        emotionMap.put("[吐]", AppResources.DrawableIds.emotion_puke);
        emotionMap.put("[偷笑]", AppResources.DrawableIds.emotion_chuckle);
        emotionMap.put("[愉快]", AppResources.DrawableIds.emotion_joyful);
        emotionMap.put("[白眼]", AppResources.DrawableIds.emotion_eye_roll);
        emotionMap.put("[傲慢]", AppResources.DrawableIds.emotion_arrogant);
        emotionMap.put("[饥饿]", AppResources.DrawableIds.emotion_hungry);
        emotionMap.put("[困]", AppResources.DrawableIds.emotion_drowsy);
        emotionMap.put("[惊恐]", AppResources.DrawableIds.emotion_panic);
        emotionMap.put("[流汗]", AppResources.DrawableIds.emotion_sweat);
        emotionMap.put("[憨笑]", AppResources.DrawableIds.emotion_laugh);
        emotionMap.put("[悠闲]", AppResources.DrawableIds.emotion_leisure);
        emotionMap.put("[奋斗]", AppResources.DrawableIds.emotion_strive);
        emotionMap.put("[咒骂]", AppResources.DrawableIds.emotion_curse);
        emotionMap.put("[疑问]", AppResources.DrawableIds.emotion_question);
        emotionMap.put("[嘘]", AppResources.DrawableIds.emotion_shush);
        emotionMap.put("[晕]", AppResources.DrawableIds.emotion_dizzy);
        emotionMap.put("[疯了]", AppResources.DrawableIds.emotion_mad);
        emotionMap.put("[衰]", AppResources.DrawableIds.emotion_unlucky);
        emotionMap.put("[骷髅]", AppResources.DrawableIds.emotion_skull);
        emotionMap.put("[敲打]", AppResources.DrawableIds.emotion_hammer);
        emotionMap.put("[再见]", AppResources.DrawableIds.emotion_bye);
        emotionMap.put("[擦汗]", AppResources.DrawableIds.emotion_wipe_sweat);
        emotionMap.put("[抠鼻]", AppResources.DrawableIds.emotion_pick_nose);
        emotionMap.put("[鼓掌]", AppResources.DrawableIds.emotion_clap);
        // Codes can be several characters long. The spanner's pattern accepts any run of CJK or
        // word characters between brackets, so longer keys still match as one unit.
        emotionMap.put("[糗大了]", AppResources.DrawableIds.emotion_mortified);
        emotionMap.put("[坏笑]", AppResources.DrawableIds.emotion_smirk);
        emotionMap.put("[左哼哼]", AppResources.DrawableIds.emotion_left_humph);
        emotionMap.put("[右哼哼]", AppResources.DrawableIds.emotion_right_humph);
        emotionMap.put("[哈欠]", AppResources.DrawableIds.emotion_yawn);
        emotionMap.put("[鄙视]", AppResources.DrawableIds.emotion_scorn);
        emotionMap.put("[委屈]", AppResources.DrawableIds.emotion_wronged);
        emotionMap.put("[快哭了]", AppResources.DrawableIds.emotion_about_to_cry);
        emotionMap.put("[阴险]", AppResources.DrawableIds.emotion_sly);
        emotionMap.put("[亲亲]", AppResources.DrawableIds.emotion_kiss);
        emotionMap.put("[吓]", AppResources.DrawableIds.emotion_scared);
        emotionMap.put("[可怜]", AppResources.DrawableIds.emotion_pitiful);
        emotionMap.put("[菜刀]", AppResources.DrawableIds.emotion_cleaver);
        emotionMap.put("[西瓜]", AppResources.DrawableIds.emotion_watermelon);
        emotionMap.put("[啤酒]", AppResources.DrawableIds.emotion_beer);
        emotionMap.put("[篮球]", AppResources.DrawableIds.emotion_basketball);
        emotionMap.put("[乒乓]", AppResources.DrawableIds.emotion_ping_pong);
        emotionMap.put("[咖啡]", AppResources.DrawableIds.emotion_coffee);
        emotionMap.put("[饭]", AppResources.DrawableIds.emotion_rice);
        emotionMap.put("[猪头]", AppResources.DrawableIds.emotion_pig);
        emotionMap.put("[玫瑰]", AppResources.DrawableIds.emotion_rose);
        emotionMap.put("[凋谢]", AppResources.DrawableIds.emotion_wilt);
        emotionMap.put("[嘴唇]", AppResources.DrawableIds.emotion_lips);
        emotionMap.put("[爱心]", AppResources.DrawableIds.emotion_heart);
        emotionMap.put("[心碎]", AppResources.DrawableIds.emotion_broken_heart);
        emotionMap.put("[蛋糕]", AppResources.DrawableIds.emotion_cake);
        emotionMap.put("[闪电]", AppResources.DrawableIds.emotion_lightning);
        emotionMap.put("[炸弹]", AppResources.DrawableIds.emotion_bomb);
        emotionMap.put("[刀]", AppResources.DrawableIds.emotion_dagger);
        emotionMap.put("[足球]", AppResources.DrawableIds.emotion_soccer);
        emotionMap.put("[瓢虫]", AppResources.DrawableIds.emotion_ladybug);
        emotionMap.put("[便便]", AppResources.DrawableIds.emotion_poop);
        emotionMap.put("[月亮]", AppResources.DrawableIds.emotion_moon);
        emotionMap.put("[太阳]", AppResources.DrawableIds.emotion_sun);
        emotionMap.put("[礼物]", AppResources.DrawableIds.emotion_gift);
        emotionMap.put("[拥抱]", AppResources.DrawableIds.emotion_hug);
        emotionMap.put("[强]", AppResources.DrawableIds.emotion_thumbs_up);
        emotionMap.put("[弱]", AppResources.DrawableIds.emotion_thumbs_down);
        emotionMap.put("[握手]", AppResources.DrawableIds.emotion_handshake);
        emotionMap.put("[胜利]", AppResources.DrawableIds.emotion_victory);
        emotionMap.put("[抱拳]", AppResources.DrawableIds.emotion_fist_salute);
        emotionMap.put("[勾引]", AppResources.DrawableIds.emotion_beckon);
        emotionMap.put("[拳头]", AppResources.DrawableIds.emotion_fist);
        emotionMap.put("[差劲]", AppResources.DrawableIds.emotion_bad);
        emotionMap.put("[爱]", AppResources.DrawableIds.emotion_love);
        // ASCII codes work too, since their letters match the word-character class in the
        // spanner's pattern. Lookups are case-sensitive, so the same code typed in lower case maps
        // to nothing.
        emotionMap.put("[NO]", AppResources.DrawableIds.emotion_no);
        emotionMap.put("[OK]", AppResources.DrawableIds.emotion_ok);
        emotionMap.put("[爱情]", AppResources.DrawableIds.emotion_in_love);
        emotionMap.put("[飞吻]", AppResources.DrawableIds.emotion_blow_kiss);
        emotionMap.put("[跳跳]", AppResources.DrawableIds.emotion_jump);
        emotionMap.put("[发抖]", AppResources.DrawableIds.emotion_shiver);
        emotionMap.put("[怄火]", AppResources.DrawableIds.emotion_irritated);
        emotionMap.put("[转圈]", AppResources.DrawableIds.emotion_twirl);
        emotionMap.put("[磕头]", AppResources.DrawableIds.emotion_kowtow);
        emotionMap.put("[回头]", AppResources.DrawableIds.emotion_turn_around);
        emotionMap.put("[跳绳]", AppResources.DrawableIds.emotion_skip_rope);
        // The last entry lands on the final page. That page is only full when the entry count is a
        // multiple of the page capacity.
        emotionMap.put("[投降]", AppResources.DrawableIds.emotion_surrender);

    }

    /**
     * Builds a string from one Unicode code point. A code point above the basic plane becomes a
     * surrogate pair of two chars.
     */
    private static String codePointToString(int dec){
        return new String(Character.toChars(dec));
    }

    /**
     * Returns -1 for null, empty or unregistered keys, and EmotionSpanner checks for exactly -1 to
     * leave such text unstyled. The key must match exactly, brackets included, so a bare word
     * without brackets finds nothing.
     */
    public static int getEmotionResId(String key) {
        if (!TextUtils.isEmpty(key) && emotionMap.containsKey(key)) {
            // Checking containsKey first keeps the unboxing from failing. On its own, get returns
            // null for a missing key, and unboxing that null would throw.
            return emotionMap.get(key);
        }
        return -1;
    }

    /**
     * Creates a fresh list of new EmotionData items on each call, in the map's insertion order.
     * Callers can therefore slice or reorder it into pages without changing the table.
     */
    public static List<EmotionData> getAllEmotions() {
        List<EmotionData> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : emotionMap.entrySet()) {
            list.add(new EmotionData(entry.getKey(), entry.getValue()));
        }
        return list;
    }


}
