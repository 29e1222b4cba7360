// Held role of ObservableErrorProperty (state 1): kotlin-reflect's own renderer options (bundled in the built app),
// which the published kotlin-reflect keeps private. Nothing in the app builds this form; it goes back into
// ObservableErrorProperty.java when its type can be reached.

    public ObservableErrorProperty(Object initialValue, kotlin.reflect.jvm.internal.impl.renderer.c options) {
        this(initialValue);
        this.state = 1;
        this.owner = options;
    }

    // in setValue, the first switch:
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                // This check runs before the assignment, so a rejected write leaves the old value
                // in place.
                if (((kotlin.reflect.jvm.internal.impl.renderer.c) this.owner).a_3) {
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                break;
