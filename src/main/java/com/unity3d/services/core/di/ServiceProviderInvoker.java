/*
 * Binds a ServicesRegistry to a fixed index, and each invoke call returns ServiceProvider's
 * provideInstance method for that index applied to the registry. The index is set at construction
 * and never changes, so one invoker always yields the same factory's product.
 */
package com.unity3d.services.core.di;

import rm.a_2;

// Calls the ServiceProvider factory that matches the given index
public final class ServiceProviderInvoker implements a_2 {
	/**
	 * Choice of factory; values 0 to 20 select the matching method.
	 */
	public final int index;
	/**
	 * Passed unchanged to whichever factory the index selects.
	 */
	public final ServicesRegistry registry;

	public ServiceProviderInvoker(ServicesRegistry serviceRegistry, int i) {
		this.index = i;
		this.registry = serviceRegistry;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				return ServiceProvider.provideInstance0(this.registry);
			case 1:
				return ServiceProvider.provideInstance1(this.registry);
			case 2:
				return ServiceProvider.provideInstance2(this.registry);
			case 3:
				return ServiceProvider.provideInstance3(this.registry);
			case 4:
				return ServiceProvider.provideInstance4(this.registry);
			case 5:
				return ServiceProvider.provideInstance5(this.registry);
			case 6:
				return ServiceProvider.provideInstance6(this.registry);
			case 7:
				return ServiceProvider.provideInstance7(this.registry);
			case 8:
				return ServiceProvider.provideInstance8(this.registry);
			case 9:
				return ServiceProvider.provideInstance9(this.registry);
			case 10:
				return ServiceProvider.provideInstance10(this.registry);
			case 11:
				return ServiceProvider.provideInstance11(this.registry);
			case 12:
				return ServiceProvider.provideInstance12(this.registry);
			case 13:
				return ServiceProvider.provideInstance13(this.registry);
			case 14:
				return ServiceProvider.provideInstance14(this.registry);
			case 15:
				return ServiceProvider.provideInstance15(this.registry);
			case 16:
				return ServiceProvider.provideInstance16(this.registry);
			case 17:
				return ServiceProvider.provideInstance17(this.registry);
			case 18:
				return ServiceProvider.provideInstance18(this.registry);
			case 19:
				return ServiceProvider.provideInstance19(this.registry);
			case 20:
				return ServiceProvider.provideInstance20(this.registry);
			// Every index outside 0 to 20, including negatives and 21 and above, falls through to
			// provideInstance21.
			default:
				return ServiceProvider.provideInstance21(this.registry);
		}
	}
}
