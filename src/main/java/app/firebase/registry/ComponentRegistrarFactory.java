/*
 * Creates Firebase components for a container by dispatching on a fixed index to one static method
 * of a registrar class. Each instance is bound to one index at construction, so every create call
 * on it routes to the same method.
 */
package app.firebase.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory
  implements ComponentFactory
{
  /**
   * Selects the branch in create. Values 0 to 7 pick a specific registrar method, and any other
   * value, negative ones included, falls to the default branch.
   */
  public final int index;

  public ComponentRegistrarFactory(int index) {
    this.index = index;
  }

  @Override
  public final Object create(ComponentContainer container) {
    Object component;
    switch(this.index){
      case 0: {
        component = AbtRegistrar.a(container);
        break;
      }
      case 1: {
        component = ExecutorsRegistrar.h(container);
        break;
      }
      case 2: {
        component = ExecutorsRegistrar.a(container);
        break;
      }
      case 3: {
        component = ExecutorsRegistrar.f(container);
        break;
      }
      case 4: {
        component = ExecutorsRegistrar.e(container);
        break;
      }
      case 5: {
        component = DatabaseRegistrar.a(container);
        break;
      }
      case 6: {
        component = TransportRegistrar.a(container);
        break;
      }
      case 7: {
        component = FirebaseInstallationsRegistrar.a(container);
        break;
      }
      default: {
        component = DefaultUserAgentPublisher.a(container);
        break;
      }
    }
    return component;
  }
}
