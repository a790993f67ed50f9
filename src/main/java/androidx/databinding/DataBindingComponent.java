package androidx.databinding;

/**
 * The binding component a Gradle build generates: this project's binding adapters are all static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
