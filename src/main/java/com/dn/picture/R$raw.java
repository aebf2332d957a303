/*
 * Maps each raw resource name to an integer id; the seventeen entries run in alphabetical order
 * from 2131820544 to 2131820563.
 */
package com.dn.picture;

public final class R$raw {
    public static final int bpacket_bebas_neue_regular = 2131820544;
    /**
     * The value steps from 2131820544 to 2131820548 at this entry, so raw ids are not positions in
     * a list.
     */
    public static final int loading_ring_medium = 2131820548;
    /**
     * The twelve lottie_ entries are consecutive, 2131820549 to 2131820560.
     */
    public static final int lottie_aging = 2131820549;
    public static final int lottie_ai_hairstylist = 2131820550;
    public static final int lottie_ai_painter = 2131820551;
    public static final int lottie_beauty_salon = 2131820552;
    public static final int lottie_connecting_payment = 2131820553;
    public static final int lottie_download_complete = 2131820554;
    public static final int lottie_image_quality_enhancement = 2131820555;
    public static final int lottie_member_button = 2131820556;
    public static final int lottie_old_photo_revision = 2131820557;
    public static final int lottie_photo_identify = 2131820558;
    public static final int lottie_return_to_kindergarten = 2131820559;
    public static final int lottie_smile_generator = 2131820560;
    public static final int question = 2131820561;
    public static final int video_ai = 2131820562;
    public static final int video_vip_center = 2131820563;
}
