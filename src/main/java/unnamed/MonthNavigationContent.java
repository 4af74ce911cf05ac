/*
 * Composable content lambda whose constructor fixes one of two kinds. Kind 0 lays out a full-size
 * centered box with a text whose color animates, chosen from three colors by two flags. Kind 1
 * lays out a row of previous-month and next-month icon buttons, each arrow vector built on first
 * use and then cached in UiResources. Both kinds follow the same node steps: skip when allowed,
 * begin a node, create or reuse it, set policy, locals, key hash and modifier, emit children, then
 * end the node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.devquake.expenses.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MonthNavigationContent implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean firstFlag;
    public final Object second;
    public final boolean secondFlag;

    /**
     * Kind 1: first and second hold the previous and next click actions, and the two flags hold
     * their enabled states.
     */
    public MonthNavigationContent(Function0 previousAction, boolean previousEnabled, Function0 nextAction, boolean nextEnabled) {
        this.kind = (byte) 1;
        this.first = previousAction;
        this.firstFlag = previousEnabled;
        this.second = nextAction;
        this.secondFlag = nextEnabled;
    }

    /**
     * Kind 0: first is the text and second its StateColors; the two flags pick which color is
     * shown.
     */
    public MonthNavigationContent(String text, StateColors colors, boolean firstFlag, boolean secondFlag) {
        this.kind = (byte) 0;
        this.first = text;
        this.second = colors;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        byte b = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                // Passes bit 0 of changed and whether the low two bits differ from 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true). When shouldRun returns
                // false, skipRest leaves the group's content untouched.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    FillModifier fillModifier = SizeModifiers.fillSize;
                    BoxAlignment alignment = Constants.centerAlignment;
                    String text = (String) firstValue;
                    StateColors colors = (StateColors) secondValue;
                    LayoutPolicy policy = BoxLayouts.boxPolicy(alignment, false);
                    int keyHash = Helpers.currentKeyHash(composer);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = ModifierTools.materialize(composer, fillModifier);
                    NodeApi.companion.getClass();
                    NodeFactory factory = NodeOps.factory;
                    composer.beginNode();
                    // On first composition a node is created from the factory; on later passes the
                    // existing node is reused and only updated by the setters below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUtil.set(composer, NodeOps.setPolicy, policy);
                    ComposeUtil.set(composer, NodeOps.setLocals, locals);
                    KeyHashSetter keyHashSetter = NodeOps.setKeyHash;
                    // The key hash is written only when inserting or when the stored slot differs,
                    // so an unchanged hash causes no extra write.
                    if (composer.inserting || !ObjectsUtil.areEqual(composer.nextSlot(), Integer.valueOf(keyHash))) {
                        UrlBuilder.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUtil.set(composer, NodeOps.setModifier, modifier);
                    // The modifier lambda is created once and stored in the composer's slot. Later
                    // passes read it back instead of allocating a new one.
                    Object slot = composer.nextSlot();
                    if (slot == SlotMarkers.EMPTY) {
                        slot = new IndexedLambda((byte) 25);
                        composer.updateSlot(slot);
                    }
                    Source slotLambda = (Source) slot;
                    AtomicInteger idCounter = SemanticsHelper.idCounter;
                    LambdaModifier lambdaModifier = new LambdaModifier(slotLambda);
                    colors.getClass();
                    // secondFlag wins, then firstFlag, else the default color; for example, both
                    // flags true shows secondColor. The chosen color is animated with the default
                    // effects spec, and the text receives the animation's current value.
                    TextComponents.text(text, lambdaModifier, ((ColorValue) ColorAnimation.animate(this.secondFlag ? colors.secondColor : this.firstFlag ? colors.firstColor : colors.defaultColor, ComposeUtil.effectsSpec(MotionKind.DefaultEffects, composer), composer).getValue()).value, 0L, null, 0L, new TextOption(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
                    // Closes the node opened by beginNode. The skip branch never opens one, so it
                    // calls skipRest instead.
                    composer.endNode(true);
                    result = Unit.INSTANCE;
                } else {
                    composer.skipRest();
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                UiComposer rowComposer = (UiComposer) obj;
                int rowChanged = ((Number) obj2).intValue();
                if (rowComposer.shouldRun(rowChanged & 1, (rowChanged & 3) != 2)) {
                    // Row with the default horizontal arrangement and children centered
                    // vertically.
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.DEFAULT, Constants.centerVertically, rowComposer, 0);
                    int rowKeyHash = Helpers.currentKeyHash(rowComposer);
                    LocalMap rowLocals = rowComposer.currentLocals();
                    UiModifier rowModifier = ModifierTools.materialize(rowComposer, EmptyModifier.INSTANCE);
                    NodeApi.companion.getClass();
                    NodeFactory rowFactory = NodeOps.factory;
                    rowComposer.beginNode();
                    if (rowComposer.inserting) {
                        rowComposer.createNode(rowFactory);
                    } else {
                        rowComposer.reuseNode();
                    }
                    ComposeUtil.set(rowComposer, NodeOps.setPolicy, rowPolicy);
                    ComposeUtil.set(rowComposer, NodeOps.setLocals, rowLocals);
                    KeyHashSetter rowKeyHashSetter = NodeOps.setKeyHash;
                    if (rowComposer.inserting || !ObjectsUtil.areEqual(rowComposer.nextSlot(), Integer.valueOf(rowKeyHash))) {
                        UrlBuilder.applyKeyHash(rowKeyHash, rowComposer, rowKeyHash, rowKeyHashSetter);
                    }
                    ComposeUtil.set(rowComposer, NodeOps.setModifier, rowModifier);
                    VectorIcon leftIcon = UiResources.arrowLeft;
                    // Builds the left arrow from the path commands below only when no cached icon
                    // exists, then stores it in UiResources for every later composition.
                    if (leftIcon == null) {
                        IconBuilder leftBuilder = new IconBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int leftFillType = PathDefaults.fillType;
                        SolidFill leftFill = new SolidFill(ColorValue.ICON_FILL);
                        ArrayList leftPath = new ArrayList(32);
                        leftPath.add(new MoveTo(15.41f, 16.59f));
                        leftPath.add(new LineTo(10.83f, 12.0f));
                        leftPath.add(new RelativeLineTo(4.58f, -4.59f));
                        leftPath.add(new LineTo(14.0f, 6.0f));
                        leftPath.add(new RelativeLineTo(-6.0f, 6.0f));
                        leftPath.add(new RelativeLineTo(6.0f, 6.0f));
                        leftPath.add(new RelativeLineTo(1.41f, -1.41f));
                        leftPath.add(PathCommand.CLOSE);
                        IconBuilder.addPath(leftBuilder, leftPath, leftFill);
                        leftIcon = leftBuilder.build();
                        UiResources.arrowLeft = leftIcon;
                    }
                    // Previous button: firstValue is its click action, firstFlag is the
                    // previousEnabled value from the constructor, and the label comes from a
                    // localized string resource.
                    Buttons.iconButton((Function0) firstValue, leftIcon, UiResources.string(R.string.m3c_date_picker_switch_to_previous_month, rowComposer), null, this.firstFlag, rowComposer, 0, 8);
                    VectorIcon rightIcon = UiResources.arrowRight;
                    // Same caching as the left arrow, using its own path and its own UiResources
                    // field.
                    if (rightIcon == null) {
                        IconBuilder rightBuilder = new IconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int rightFillType = PathDefaults.fillType;
                        SolidFill rightFill = new SolidFill(ColorValue.ICON_FILL);
                        ArrayList rightPath = new ArrayList(32);
                        rightPath.add(new MoveTo(8.59f, 16.59f));
                        rightPath.add(new LineTo(13.17f, 12.0f));
                        rightPath.add(new LineTo(8.59f, 7.41f));
                        rightPath.add(new LineTo(10.0f, 6.0f));
                        rightPath.add(new RelativeLineTo(6.0f, 6.0f));
                        rightPath.add(new RelativeLineTo(-6.0f, 6.0f));
                        rightPath.add(new RelativeLineTo(-1.41f, -1.41f));
                        rightPath.add(PathCommand.CLOSE);
                        IconBuilder.addPath(rightBuilder, rightPath, rightFill);
                        rightIcon = rightBuilder.build();
                        UiResources.arrowRight = rightIcon;
                    }
                    // Next button: secondValue is its action and secondFlag is the nextEnabled
                    // value.
                    Buttons.iconButton((Function0) secondValue, rightIcon, UiResources.string(R.string.m3c_date_picker_switch_to_next_month, rowComposer), null, this.secondFlag, rowComposer, 0, 8);
                    rowComposer.endNode(true);
                    result = Unit.INSTANCE;
                } else {
                    rowComposer.skipRest();
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
