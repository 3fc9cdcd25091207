package registrars;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A component factory that delegates to the factory methods of the Firebase registrars. */
public final class RegistrarFactory implements ComponentFactory<Object> {
  /** Delegates to {@link TransportRegistrar}. */
  public static final RegistrarFactory TRANSPORT_REGISTRAR = new RegistrarFactory(0);

  /** Delegates to {@link FirebaseInstallationsRegistrar}. */
  public static final RegistrarFactory INSTALLATIONS_REGISTRAR = new RegistrarFactory(1);

  public final int index;

  public RegistrarFactory(int index) {
    this.index = index;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // Index 0 delegates to the transport registrar; every other index, not just 1, falls through
    // to the installations registrar. Using a new index therefore needs a new case here.
    switch (index){
      case 0:
        return TransportRegistrar.createComponent(container);
      default:
        return FirebaseInstallationsRegistrar.createComponent(container);
    }
  }
}
