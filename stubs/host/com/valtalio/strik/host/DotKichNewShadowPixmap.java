/* Stand-in for libGDX's native image code (stubs/): the Gdx2DPixmap natives that loading textures, fonts, skins and
 * particles reach, in plain Java. PNG and JPEG are decoded with javax.imageio; pixels live in direct buffers laid out
 * as gdx2d lays them out; colours go in and out as RGBA8888 ints. */
package com.valtalio.strik.host;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
public class DotKichNewShadowPixmap {
	/** A pixmap's pixels and shape. */
	private static class Pixels {
		ByteBuffer buffer;
		int width, height, format;
	}

	/** Pixmaps by the address the Gdx2DPixmap holds; AssetManager decodes on its own thread. */
	private static final Map<Long, Pixels> pixmaps = new ConcurrentHashMap<Long, Pixels>();
	private static final AtomicLong lastAddress = new AtomicLong();
	/** GDX2D_BLEND_NONE or GDX2D_BLEND_SRC_OVER, for drawPixmap. */
	private static volatile int blend = Gdx2DPixmap.GDX2D_BLEND_SRC_OVER;

	/** Decodes an image into a new pixmap of req_format (RGBA8888 for 0); fills nativeData = {address, width, height,
	 * format}. Null when it can't be decoded. */
	@Implementation
	protected static ByteBuffer load (long[] nativeData, byte[] buffer, int offset, int len, int req_format) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		} catch (IOException e) {
			image = null;
		}
		if (image == null) return null;
		int format = req_format == 0 ? Gdx2DPixmap.GDX2D_FORMAT_RGBA8888 : req_format;
		ByteBuffer pixels = newPixmap(nativeData, image.getWidth(), image.getHeight(), format);
		Pixels pixmap = pixmaps.get(nativeData[0]);
		for (int y = 0; y < pixmap.height; y++)
			for (int x = 0; x < pixmap.width; x++) {
				int argb = image.getRGB(x, y);
				set(pixmap, x, y, argb << 8 | argb >>> 24);
			}
		return pixels;
	}

	/** Why load returned null. */
	@Implementation
	protected static String getFailureReason () {
		return "not an image javax.imageio can read";
	}

	/** A new pixmap of width x height in format; fills nativeData as load does. */
	@Implementation
	protected static ByteBuffer newPixmap (long[] nativeData, int width, int height, int format) {
		Pixels pixmap = new Pixels();
		pixmap.buffer = ByteBuffer.allocateDirect(width * height * bytesPerPixel(format)).order(ByteOrder.nativeOrder());
		pixmap.width = width;
		pixmap.height = height;
		pixmap.format = format;
		long address = lastAddress.incrementAndGet();
		pixmaps.put(address, pixmap);
		nativeData[0] = address;
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return pixmap.buffer;
	}

	/** Forgets the pixmap; Java's collector frees its buffer. */
	@Implementation
	protected static void free (long pixmap) {
		pixmaps.remove(pixmap);
	}

	/** Sets every pixel to color, without blending. */
	@Implementation
	protected static void clear (long pixmap, int color) {
		Pixels pixels = pixmaps.get(pixmap);
		for (int y = 0; y < pixels.height; y++)
			for (int x = 0; x < pixels.width; x++)
				set(pixels, x, y, color);
	}

	/** Sets how drawPixmap puts pixels down (Pixmap.setBlending). */
	@Implementation
	protected static void setBlend (int blend) {
		DotKichNewShadowPixmap.blend = blend;
	}

	/** drawPixmap always scales nearest-neighbour here. */
	@Implementation
	protected static void setScale (int scale) {
	}

	/** Draws a source rectangle of src scaled into a destination rectangle of dst, clipped to both. */
	@Implementation
	protected static void drawPixmap (long src, long dst, int srcX, int srcY, int srcWidth, int srcHeight, int dstX, int dstY,
		int dstWidth, int dstHeight) {
		Pixels from = pixmaps.get(src), to = pixmaps.get(dst);
		for (int y = 0; y < dstHeight; y++)
			for (int x = 0; x < dstWidth; x++) {
				int sx = srcX + x * srcWidth / dstWidth, sy = srcY + y * srcHeight / dstHeight, dx = dstX + x, dy = dstY + y;
				if (sx < 0 || sy < 0 || sx >= from.width || sy >= from.height || dx < 0 || dy < 0 || dx >= to.width
					|| dy >= to.height) continue;
				int color = get(from, sx, sy);
				set(to, dx, dy, blend == Gdx2DPixmap.GDX2D_BLEND_NONE ? color : over(color, get(to, dx, dy)));
			}
	}

	/** src drawn over dst, both RGBA8888. */
	private static int over (int src, int dst) {
		int srcA = src & 0xff, dstA = (dst & 0xff) * (255 - srcA) / 255, a = srcA + dstA;
		if (a == 0) return 0;
		int color = a;
		for (int shift = 8; shift < 32; shift += 8)
			color |= (((src >>> shift) & 0xff) * srcA + ((dst >>> shift) & 0xff) * dstA) / a << shift;
		return color;
	}

	/** Bytes per pixel of a gdx2d format. */
	private static int bytesPerPixel (int format) {
		switch (format) {
		case Gdx2DPixmap.GDX2D_FORMAT_ALPHA:
			return 1;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB888:
			return 3;
		case Gdx2DPixmap.GDX2D_FORMAT_RGBA8888:
			return 4;
		default:
			return 2;
		}
	}

	/** The pixel at x, y as RGBA8888. */
	private static int get (Pixels pixmap, int x, int y) {
		ByteBuffer b = pixmap.buffer;
		int i = (y * pixmap.width + x) * bytesPerPixel(pixmap.format);
		switch (pixmap.format) {
		case Gdx2DPixmap.GDX2D_FORMAT_ALPHA:
			return 0xffffff00 | b.get(i) & 0xff;
		case Gdx2DPixmap.GDX2D_FORMAT_LUMINANCE_ALPHA:
			return (b.get(i) & 0xff) * 0x01010100 | b.get(i + 1) & 0xff;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB888:
			return (b.get(i) & 0xff) << 24 | (b.get(i + 1) & 0xff) << 16 | (b.get(i + 2) & 0xff) << 8 | 0xff;
		case Gdx2DPixmap.GDX2D_FORMAT_RGBA8888:
			return (b.get(i) & 0xff) << 24 | (b.get(i + 1) & 0xff) << 16 | (b.get(i + 2) & 0xff) << 8 | b.get(i + 3) & 0xff;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB565: {
			int v = b.getShort(i) & 0xffff;
			return (v >>> 11) * 255 / 31 << 24 | (v >>> 5 & 0x3f) * 255 / 63 << 16 | (v & 0x1f) * 255 / 31 << 8 | 0xff;
		}
		default: {
			int v = b.getShort(i) & 0xffff;
			return (v >>> 12) * 17 << 24 | (v >>> 8 & 0xf) * 17 << 16 | (v >>> 4 & 0xf) * 17 << 8 | (v & 0xf) * 17;
		}
		}
	}

	/** Sets the pixel at x, y to an RGBA8888 color. */
	private static void set (Pixels pixmap, int x, int y, int c) {
		ByteBuffer b = pixmap.buffer;
		int i = (y * pixmap.width + x) * bytesPerPixel(pixmap.format);
		switch (pixmap.format) {
		case Gdx2DPixmap.GDX2D_FORMAT_ALPHA:
			b.put(i, (byte)c);
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_LUMINANCE_ALPHA:
			b.put(i, (byte)(c >>> 24)).put(i + 1, (byte)c);
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB888:
			b.put(i, (byte)(c >>> 24)).put(i + 1, (byte)(c >>> 16)).put(i + 2, (byte)(c >>> 8));
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_RGBA8888:
			b.put(i, (byte)(c >>> 24)).put(i + 1, (byte)(c >>> 16)).put(i + 2, (byte)(c >>> 8)).put(i + 3, (byte)c);
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB565:
			b.putShort(i, (short)(c >>> 16 & 0xf800 | c >>> 13 & 0x7e0 | c >>> 11 & 0x1f));
			break;
		default:
			b.putShort(i, (short)(c >>> 16 & 0xf000 | c >>> 12 & 0xf00 | c >>> 8 & 0xf0 | c >>> 4 & 0xf));
		}
	}
}
