/*
 * Per-child layout parameters for a CoordinatorLayout: gravity, anchoring, keyline, inset edges,
 * an optional Behavior, interaction-blocking flags, offsets and a child rectangle. The XML
 * constructor reads these from attributes, creates the named Behavior by reflection and then
 * notifies it that it is attached. The other constructors leave every custom field at its default.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import styles.Styleable;
import strings.CodecUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = Gravity.NO_GRAVITY;
    public int anchorGravity = Gravity.NO_GRAVITY;
    /**
     * -1 means no keyline is set.
     */
    public int keyline = -1;
    public View anchorView;
    public View anchorDirectChild;
    /**
     * Stays View.NO_ID unless the XML supplies an anchor id.
     */
    public int anchorId = View.NO_ID;
    public int insetEdge = Gravity.NO_GRAVITY;
    public int dodgeInsetEdges = Gravity.NO_GRAVITY;
    public Behavior behavior;
    public boolean blockedTouchInteraction;
    public boolean blockedNestedInteraction;
    public boolean blockedLayout;
    public int offsetX;
    public int offsetY;
    public final Rect childRect = new Rect();
    /**
     * True whenever the behavior attribute is present, even if its value is empty and no Behavior
     * is created.
     */
    public boolean hasBehavior = false;

    public LayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The integer arguments below are indexes into Styleable.LAYOUT_ATTRS.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.LAYOUT_ATTRS);
        this.gravity = a.getInteger(0, Gravity.NO_GRAVITY);
        this.anchorId = a.getResourceId(1, View.NO_ID);
        this.anchorGravity = a.getInteger(2, Gravity.NO_GRAVITY);
        this.keyline = a.getInteger(6, -1);
        // A default of 0 equals Gravity.NO_GRAVITY, the same as the field initialisers.
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        this.hasBehavior = a.hasValue(3);
        if (this.hasBehavior) {
            this.behavior = parseBehavior(context, attrs, a.getString(3));
        }
        // Recycled only after every value, including the behavior name, has been read; the array
        // must not be used after this.
        a.recycle();

        Behavior behavior = this.behavior;
        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public LayoutParams(LayoutParams p) {
        super(p);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    // Resolves the class name against the app package or the layout's default package,
    // then instantiates it through a per-thread constructor cache
    private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        // Null or empty names produce no Behavior.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // A leading dot is resolved against the app package; for example, ".ScrollBehavior" in app
        // package a.b becomes a.b.ScrollBehavior.
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (name.indexOf('.') < 0) {
            String defaultPackage = CoordinatorLayout.B;
            if (!TextUtils.isEmpty(defaultPackage)) {
                name = defaultPackage + "." + name;
            }
        }
        try {
            ThreadLocal constructorCache = CoordinatorLayout.D;
            Map constructors = (Map) constructorCache.get();
            // The name-to-constructor map is created on each thread's first use and reused
            // afterwards.
            if (constructors == null) {
                constructors = new HashMap<>();
                constructorCache.set(constructors);
            }
            Constructor constructor = (Constructor) constructors.get(name);
            if (constructor == null) {
                // Loads the class without initialising it; initialisation happens on the first
                // newInstance. The constructor is cached under the fully resolved name, so later
                // inflations skip the lookup.
                constructor = Class.forName(name, false, context.getClassLoader())
                        .getConstructor(CoordinatorLayout.C);
                // Lets the constructor be invoked even where normal access checks would refuse it.
                constructor.setAccessible(true);
                constructors.put(name, constructor);
            }
            // Every inflation builds a fresh Behavior from the context and attribute set, so
            // instances are never shared between children.
            return (Behavior) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            // Any failure, from a missing class to a constructor that throws, becomes a
            // RuntimeException that names the resolved class.
            throw new RuntimeException(CodecUtils.concat("Could not inflate Behavior subclass ", name), e);
        }
    }

    public final boolean isBlockingInteraction(int type) {
        // Type 0 returns the touch flag and type 1 the nested-scroll flag; any other type is never
        // blocked.
        return switch (type) {
            case 0 -> blockedTouchInteraction;
            case 1 -> blockedNestedInteraction;
            default -> false;
        };
    }
}
