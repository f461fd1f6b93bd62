/*
 * Exercises app helpers under Robolectric against real library resources: MotionSpec and
 * AnimationUtils interpolation, ShapeModel built from theme styles and XML attributes,
 * CaptionStyle and SubtitleLabelFormatter on ExoPlayer Formats, and Glide's ImageHeaderParsers
 * reading an EXIF orientation from several input kinds. The tests are independent of each other
 * and share only the application Context field, so they need no call order. The resource ids come
 * from the Material Components and AndroidX Fragment R classes, so the expected numbers depend on
 * those libraries' resource values.
 */
package fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.accessibility.CaptioningManager;
import app.animation.AnimationUtils;
import app.animation.MotionSpec;
import app.shape.CutCornerTreatment;
import app.shape.FixedCornerSize;
import app.shape.RoundedCornerTreatment;
import app.shape.ShapeModel;
import app.subtitle.CaptionStyle;
import app.subtitle.SubtitleLabelFormatter;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParsers;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.material.R;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidFragmentsTest {
    /**
     * Robolectric supplies the application for each test, so every test resolves resources and
     * system services through this one Context.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void motionSpecReadsAnimatorResourcesAndLerps() {
        MotionSpec show = MotionSpec.createFromResource(ctx, R.animator.mtrl_fab_show_motion_spec);
        // Checks through toString that the delay and duration were read from the animator XML; the
        // message argument prints the whole spec if the match fails.
        assertTrue(show.toString(), show.toString().contains("delay: 90 duration: 240"));
        // Equality is by value: two separate parses of the same resource compare equal, while a
        // spec from a different resource does not.
        assertEquals(show, MotionSpec.createFromResource(ctx, R.animator.mtrl_fab_show_motion_spec));
        assertNotEquals(show, MotionSpec.createFromResource(ctx, R.animator.design_fab_show_motion_spec));
        // a nested set and a state-list selector are not read
        assertNull(MotionSpec.createFromResource(ctx, androidx.fragment.R.animator.fragment_open_enter));
        assertNull(MotionSpec.createFromResource(ctx, R.animator.mtrl_btn_state_list_anim));

        // lerp does not clamp: fraction 1.5 gives 0 + 1.5 × (10 − 0) = 15.
        assertEquals(15f, AnimationUtils.lerp(0, 10, 1.5f), 0);
        // lerpClamped first maps the fraction into the 0.2..0.6 window, (0.4 − 0.2) / (0.6 − 0.2)
        // = 0.5, then interpolates to 5; the tolerance absorbs float rounding.
        assertEquals(5f, AnimationUtils.lerpClamped(0, 10, 0.2f, 0.6f, 0.4f), 1e-5);
        // Fractions outside the window clamp: 0.1 lies below 0.2 and gives the start value 0,
        // while 0.9 lies above 0.6 and gives the end value 10.
        assertEquals(0f, AnimationUtils.lerpClamped(0, 10, 0.2f, 0.6f, 0.1f), 0);
        assertEquals(10f, AnimationUtils.lerpClamped(0, 10, 0.2f, 0.6f, 0.9f), 0);
        // The exact midpoint 1.5 comes out as 2, so the integer result is not truncated.
        assertEquals(2, AnimationUtils.lerpInt(0, 3, 0.5f));
        assertEquals(1f, AnimationUtils.fastOutSlowInInterpolator.getInterpolation(1f), 1e-3);
    }

    @Test
    public void shapeModelReadsAppearanceStylesAndTransforms() {
        // Corner sizes are measured against this 100 × 40 rectangle, so a relative size resolves
        // to pixels that depend on it.
        RectF r = new RectF(0, 0, 100, 40);
        // builderFromTheme takes a base shape-appearance style and an overlay style applied over
        // it; later calls pass 0 when only the base style applies.
        ShapeModel cut = ShapeModel.builderFromTheme(ctx, R.style.ShapeAppearance_MaterialComponents_Test,
                R.style.ShapeAppearanceOverlay_BottomRightCut).build();
        assertTrue(cut.getTopLeftCorner() instanceof RoundedCornerTreatment);
        assertTrue(cut.getBottomRightCorner() instanceof CutCornerTreatment);
        assertEquals(10f, cut.getBottomRightSize().measure(r), 0);
        // A single cut corner is enough to make the shape not a rounded rectangle.
        assertFalse(cut.isRoundedRect(r));

        ShapeModel corner = ShapeModel.builderFromTheme(ctx, R.style.ShapeAppearance_MaterialComponents_Test,
                R.style.ShapeAppearanceOverlay_BottomLeftDifferentCornerSize).build();
        assertEquals(20f, corner.getBottomLeftSize().measure(r), 0);
        assertEquals(10f, corner.getTopRightSize().measure(r), 0);
        // With the bottom-left corner at 20 and the top-right at 10, the corners are not uniform,
        // and isRoundedRect is false.
        assertFalse(corner.isRoundedRect(r));

        ShapeModel full = ShapeModel.builderFromTheme(ctx, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full, 0).build();
        assertEquals(20f, full.getTopLeftSize().measure(r), 0); // 50% of the height
        // All four corners are rounded and measure 20 here, so isRoundedRect holds.
        assertTrue(full.isRoundedRect(r));
        // transform passes each corner size through the function and builds a new model: 20
        // becomes 40, and the next assertions show that full still measures 20.
        ShapeModel doubled = full.transform(s -> new FixedCornerSize(s.measure(r) * 2));
        assertEquals(40f, doubled.getBottomRightSize().measure(r), 0);
        assertEquals(20f, full.getBottomRightSize().measure(r), 0);
        // withUniformSize gives every corner the fixed size 7, whatever the rectangle.
        assertEquals(7f, full.withUniformSize(7).getTopRightSize().measure(r), 0);

        // The XML path names styles by reference instead of by id; the Cut overlay changes the
        // top-left treatment to a cut, while the expected size stays 10.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.Test")
                .addAttribute(R.attr.shapeAppearanceOverlay, "@style/ShapeAppearanceOverlay.Cut").build();
        ShapeModel fromXml = ShapeModel.builderFromAttributes(ctx, attrs, 0, 0).build();
        assertTrue(fromXml.getTopLeftCorner() instanceof CutCornerTreatment);
        assertEquals(10f, fromXml.getTopLeftSize().measure(r), 0);
    }

    @Test
    public void captionStyleCopiesSystemStyleAndLabelsTracks() {
        // Robolectric's shadow of the system CaptioningManager lets the test set the user's
        // caption style directly.
        CaptioningManager cm = ctx.getSystemService(CaptioningManager.class);
        // The arguments are foreground, background, edge type, edge color, window color and
        // typeface.
        shadowOf(cm).setUserStyle(Color.YELLOW, Color.BLUE, CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE,
                Color.RED, 0x00FFFFFF /* unset */, null);
        CaptionStyle style = CaptionStyle.fromSystemStyle(cm.getUserStyle());
        assertEquals(Color.YELLOW, style.foregroundColor);
        assertEquals(Color.BLUE, style.backgroundColor);
        assertEquals(CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE, style.edgeType);
        assertEquals(Color.RED, style.edgeColor);
        // The unset window color comes back as Color.TRANSPARENT (0), not as the 0x00FFFFFF value
        // that was passed in.
        assertEquals(Color.TRANSPARENT, style.windowColor);

        // The formatter reads its label words from these resources, so the expected strings follow
        // the test's locale.
        SubtitleLabelFormatter labels = new SubtitleLabelFormatter(ctx.getResources());
        // The parts are joined with ", ": the language name, 2 channels as Stereo, and 128000
        // bit/s shown as 0.128 Mbps rounded to 0.13.
        assertEquals("English, Stereo, 0.13 Mbps", labels.getLabel(new Format.Builder()
                .setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("en").setChannelCount(2)
                .setAverageBitrate(128000).build()));
        // An explicit label stands where the language would be, 6 channels read as 5.1 surround
        // sound, and with no bitrate set no Mbps part appears.
        assertEquals("Director, 5.1 surround sound", labels.getLabel(new Format.Builder()
                .setCodecs("mp4a.40.2").setLabel("Director").setChannelCount(6).build()));
        // The fr language does not appear in the expected video label, while both role names, the
        // size with a × sign, and 2500000 bit/s as 2.50 Mbps do.
        assertEquals("Alternate, Commentary, 1280 × 720, 2.50 Mbps", labels.getLabel(new Format.Builder()
                .setSampleMimeType(MimeTypes.VIDEO_H264).setLanguage("fr").setWidth(1280).setHeight(720)
                .setRoleFlags(C.ROLE_FLAG_ALTERNATE | C.ROLE_FLAG_COMMENTARY).setAverageBitrate(2500000).build()));
        // A Format with none of these fields set gets the single word Unknown.
        assertEquals("Unknown", labels.getLabel(new Format.Builder().build()));
    }

    @Test
    public void glideReadsJpegExifOrientation() throws Exception {
        // SOI, APP1 "Exif" with a big-endian TIFF IFD holding orientation 6 (rotate 90), EOI
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xD9};
        // Only Glide's default parser is consulted, so every result below comes from it.
        List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
        // The pool supplies the temporary byte arrays the parser reads into.
        ArrayPool pool = new LruArrayPool();
        ByteArrayInputStream in = new ByteArrayInputStream(jpeg);
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, in, pool));
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(parsers, in, pool)); // the stream was reset
        // The ByteBuffer overloads read the same bytes without a stream to reset.
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, ByteBuffer.wrap(jpeg), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(parsers, ByteBuffer.wrap(jpeg)));

        File file = File.createTempFile("exif", ".jpg");
        Files.write(file.toPath(), jpeg);
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, new FileInputStream(file), pool)); // no mark support: wrapped
        // a fresh descriptor each: the host JDK's FileInputStream.close() closes it, Android's does not
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)), pool));
        // Each rewinder gets its own freshly opened descriptor, for the reason given above.
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(parsers, new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)), pool));
        file.delete();

        // With no parsers to ask, orientation falls back to -1.
        assertEquals(-1, ImageHeaderParsers.getOrientation(List.of(), new ByteArrayInputStream(jpeg), pool));
        // A null stream also gives -1 rather than an exception.
        assertEquals(-1, ImageHeaderParsers.getOrientation(parsers, (InputStream) null, pool));
        // A null buffer yields ImageType.UNKNOWN.
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(parsers, null));
    }
}
